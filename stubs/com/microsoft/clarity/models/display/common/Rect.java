// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.common.Rect (a float rectangle), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.common;

public class Rect {
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }
}
