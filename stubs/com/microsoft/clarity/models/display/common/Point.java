// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.display.common.Point, which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.display.common;

public class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
