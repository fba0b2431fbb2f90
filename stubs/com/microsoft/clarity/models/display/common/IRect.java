// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.common.IRect (an integer rectangle), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.common;

public class IRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
