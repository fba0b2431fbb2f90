/*
 * Holds a chromaticity pair, converts it to XYZ with Y fixed at 1, and compares pairs by exact
 * float value.
 */
package com.ralrazo.event.miagenda;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float f = this.x;
        float f2 = this.y;
        // X is x/y and Z is (1 - x - y)/y; x 0.25 and y 0.5 give [0.5, 1, 0.5]. A y of 0 yields
        // infinite or NaN components.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Float.hashCode.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        return "WhitePoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
