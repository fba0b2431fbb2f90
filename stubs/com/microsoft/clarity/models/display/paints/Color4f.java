// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.paints.Color4f (an RGBA colour of floats), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.paints;

public class Color4f {
    public final float r;
    public final float g;
    public final float b;
    public final float a;

    public Color4f(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
