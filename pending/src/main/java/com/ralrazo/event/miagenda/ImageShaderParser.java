/*
 * Builds an ImageShader from a BinaryReader for one fixed image id and looks the image up through
 * ImageStore. The error listener goes to the base parser. The kind field picks one of two read
 * layouts in readImageShader, while the constructor stores the same fields for every kind. Both
 * layouts read two ints and then a 3x3 matrix. Kind 0 also reads a sampling block before the
 * matrix, and hasShaderList returns true, so the matrix is read in both layouts.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.display.images.Image;
import com.microsoft.clarity.models.display.images.Sampling;
import com.microsoft.clarity.models.display.paints.shaders.ImageShader;

import java.util.ArrayList;

public class ImageShaderParser extends ShaderParserBase {
    public final long imageId;
    public final ImageStore parserFactory;
    public final int kind;

    /**
     * Both switch arms run the same null check and assignments, so a null parserFactory fails
     * before imageId or parserFactory is set.
     */
    public ImageShaderParser(long imageId, ErrorListenerWrapper errorListener, ImageStore parserFactory, int kind) {
        super(errorListener, 2);
        this.kind = kind;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(parserFactory, "parserFactory");
                this.imageId = imageId;
                this.parserFactory = parserFactory;
                return;
            default:
                Intrinsics.checkNotNullParameter(parserFactory, "parserFactory");
                this.imageId = imageId;
                this.parserFactory = parserFactory;
                return;
        }

    }

    @Override
    public boolean isClipped() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean isTiled() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    public long getImageId() {
        return this.imageId;
    }

    public boolean hasShaderList() {
        return true;
    }

    @Override
    public ImageShader readImageShader(BinaryReader reader) throws UnknownTokenException {
        int first;
        switch (this.kind) {
            case 0:
                // Read order must match the stream: two ints, then the sampling block for kind 0,
                // then the matrix. Changing the order shifts every later field.
                first = reader.readInt();
                int second = reader.readInt();
                Sampling sampling = this.readSampling(reader);
                ArrayList shaderList = this.hasShaderList() ? reader.readMatrix3x3() : null;
                long id = this.getImageId();
                ImageStore store = this.parserFactory;

                store.getClass();
                // store.getClass() only forces a null check on the stored store. The image itself
                // comes from the static ImageStore.get(id), and requireResult also receives the
                // reader.
                Image image = (Image) ConvertersKt.requireResult(ImageStore.get(id), reader);
                // Masking with 4294967295L reads each int as unsigned 32-bit, so readInt returning
                // -1 gives 4294967295 and 5 stays 5.
                return new ImageShader((long) first & 4294967295L, (long) second & 4294967295L, shaderList, false, image, sampling);
            default:
                first = reader.readInt();
                int secondValue = reader.readInt();
                ArrayList matrix = reader.readMatrix3x3();
                store = this.parserFactory;

                store.getClass();
                Image storedImage = (Image) ConvertersKt.requireResult(ImageStore.get(this.imageId), reader);
                // Same as kind 0 except that no sampling block is read, so the shader gets a null
                // sampling.
                return new ImageShader((long) first & 4294967295L, (long) secondValue & 4294967295L, matrix, false, storedImage, (Sampling) null);
        }

    }
}
