// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.images.AnisoSampling, which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.images;

public class AnisoSampling extends Sampling {
    public final int maxAniso;

    public AnisoSampling(int maxAniso) {
        this.maxAniso = maxAniso;
    }
}
