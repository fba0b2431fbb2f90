// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.images.CubicSampling, which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.images;

public class CubicSampling extends Sampling {
    public final float b;
    public final float c;

    public CubicSampling(float b, float c) {
        this.b = b;
        this.c = c;
    }
}
