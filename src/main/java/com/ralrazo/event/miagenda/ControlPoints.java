package com.ralrazo.event.miagenda;

/** The x coordinates of a cubic Bézier easing's two control points and the range its output is kept in (compose CubicBezierEasing under a new name). */
public final class ControlPoints {

    public final float upper;
    public final float lower;
    public final float minOutput;
    public final float maxOutput;

    public ControlPoints(float upper, float lower, float minOutput, float maxOutput) {
        this.upper = upper;
        this.lower = lower;
        this.minOutput = minOutput;
        this.maxOutput = maxOutput;
    }
}
