// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.images.Image (an image of a frame, known by its id), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.images;

public class Image {
    public final long id;

    public Image(long id) {
        this.id = id;
    }
}
