/*
 * Models motion along a quarter ellipse: setProgress turns a progress value into an angle between
 * 0 and π/2 through sweepTable and caches its sine and cosine, which the other getters then read.
 * getCenterX and getCenterY give the point on an ellipse with radii radiusX and radiusY around
 * centerX and centerY, getX and getY a direction of fixed magnitude length, and interpolateX and
 * interpolateY map progress linearly between two end values. setProgress must therefore run before
 * those getters reflect the current progress.
 */
package com.ralrazo.event.miagenda;

public final class AngleCurve {
    public static final double[] ANGLE_TABLE = new double[91];
    public double centerX;
    public double centerY;
    public double cosValue;
    public double currentX;
    public double currentY;
    public boolean flipped;
    public boolean inverted;
    public double length;
    public double maxValueY;
    public double minValueX;
    public double minValueY;
    public double originX;
    public double originY;
    public double radiusX;
    public double radiusY;
    public double scale;
    public double sinValue;
    public double[] sweepTable;

    /**
     * The vector (cos·radiusX, −sin·radiusY) is rescaled to magnitude length, and flipped negates
     * only the component returned. If both components are zero, hypot is zero and the division
     * gives infinity or NaN.
     */
    public final double getY() {
        double x = this.cosValue * this.radiusX;
        double y = (-this.sinValue) * this.radiusY;
        double l = this.length / Math.hypot(x, y);
        if (this.flipped) {
            y = -y;
        }
        return y * l;
    }

    /**
     * Same vector as getY, returning its x component.
     */
    public final double getX() {
        double x = this.cosValue * this.radiusX;
        double y = (-this.sinValue) * this.radiusY;
        double l = this.length / Math.hypot(x, y);
        if (this.flipped) {
            x = -x;
        }
        return x * l;
    }

    /**
     * Linear in (t − originX)·scale: at 0 it returns currentX, at 1 minValueX, and values outside
     * that range extrapolate.
     */
    public final double interpolateX(double t) {
        double t2 = (t - this.originX) * this.scale;
        return ((this.minValueX - this.currentX) * t2) + this.currentX;
    }

    /**
     * Runs the other way round from interpolateX: at 0 it gives minValueY, at 1 currentY.
     */
    public final double interpolateY(double t) {
        double t2 = (t - this.originX) * this.scale;
        return ((this.currentY - this.minValueY) * t2) + this.minValueY;
    }

    public final double getCenterX() {
        return this.radiusX * this.sinValue + this.centerX;
    }

    public final double getCenterY() {
        return this.radiusY * this.cosValue + this.centerY;
    }

    public final void setProgress(double progress) {
        // When flipped, progress is measured back from maxValueY instead of forward from originX.
        double newval = (this.flipped ? this.maxValueY - progress : progress - this.originX) * this.scale;
        // Clamp to [0, 1], otherwise interpolate linearly in the sweep table
        double val = 0.0d;
        if (!(newval <= 0.0d)) {
            val = 1.0d;
            if (!(newval >= 1.0d)) {
                double[] lut = this.sweepTable;
                // Example: a five-entry table and newval 0.3 give val3 1.2, idx 1 and lut[1] +
                // 0.2·(lut[2] − lut[1]). Since newval stays below 1, idx + 1 never passes the last
                // entry, but the table needs at least two entries.
                double val3 = newval * (lut.length - 1);
                int idx = (int) val3;
                double low = lut[idx];
                val = ((lut[idx + 1] - low) * (val3 - idx)) + low;
            }
        }
        // Scales the looked-up fraction to a quarter turn of π/2 radians.
        double radianVal = val * 1.5707963267948966d;
        this.sinValue = Math.sin(radianVal);
        this.cosValue = Math.cos(radianVal);
    }
}
