// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.common.SkiaPictureHeader (the version read from a picture header), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.common;

public class SkiaPictureHeader {
    private final long pictureVersion;

    public SkiaPictureHeader(long pictureVersion) {
        this.pictureVersion = pictureVersion;
    }

    public long getPictureVersion() {
        return pictureVersion;
    }
}
