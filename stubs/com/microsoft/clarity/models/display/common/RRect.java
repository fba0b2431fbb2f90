// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.common.RRect (a rounded rectangle: bounds and corner radii), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.common;

import java.util.List;

public class RRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final List<?> radii;

    public RRect(float left, float top, float right, float bottom, List<?> radii) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.radii = radii;
    }
}
