// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.images.NonCubicSampling, which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.images;

public class NonCubicSampling extends Sampling {
    public final int filter;
    public final int mipmap;

    public NonCubicSampling(int filter, int mipmap) {
        this.filter = filter;
        this.mipmap = mipmap;
    }
}
