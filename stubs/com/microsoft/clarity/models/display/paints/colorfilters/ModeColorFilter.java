// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.paints.colorfilters.ModeColorFilter (a colour blended in by a blend mode), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.paints.colorfilters;

import com.microsoft.clarity.models.display.paints.Color4f;

public class ModeColorFilter {
    public final Object colorSpace;
    public final Color4f color;
    public final long blendMode;

    public ModeColorFilter(Object colorSpace, Color4f color, long blendMode) {
        this.colorSpace = colorSpace;
        this.color = color;
        this.blendMode = blendMode;
    }
}
