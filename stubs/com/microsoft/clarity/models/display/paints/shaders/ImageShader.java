// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.paints.shaders.ImageShader (an image drawn as a shader; imageIndex is its slot in the frame images), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.paints.shaders;

import com.microsoft.clarity.models.display.images.Image;
import com.microsoft.clarity.models.display.images.Sampling;

import java.util.List;

public class ImageShader extends Shader {
    public final long tileModeX;
    public final long tileModeY;
    public final List<?> localMatrix;
    public final boolean clipped;
    private final Image image;
    public final Sampling sampling;
    private int imageIndex = -1;

    public ImageShader(long tileModeX, long tileModeY, List<?> localMatrix, boolean clipped, Image image, Sampling sampling) {
        this.tileModeX = tileModeX;
        this.tileModeY = tileModeY;
        this.localMatrix = localMatrix;
        this.clipped = clipped;
        this.image = image;
        this.sampling = sampling;
    }

    public Image getImage() {
        return image;
    }

    public int getImageIndex() {
        return imageIndex;
    }

    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }
}
