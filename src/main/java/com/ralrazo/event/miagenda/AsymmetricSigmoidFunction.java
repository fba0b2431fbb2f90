/*
 * Easing curve built from two rational pieces that meet at pivot, with skew bending each piece.
 * get gives the value and getDiff its slope. With skew 1 both pieces reduce to d, a straight line
 * of slope 1. At d equal to pivot both pieces of get return pivot, so the curve has no jump there.
 */
package com.ralrazo.event.miagenda;

public final class AsymmetricSigmoidFunction extends androidx.constraintlayout.core.motion.utils.Easing {
    public double pivot;
    public double skew;

    @Override
    public final double get(double d) {
        double d2 = this.pivot;
        double d3 = this.skew;
        // Example: pivot 0.5, skew 1 and d 0.25 give 0.125 / (0.25 + 0.25), which is 0.25.
        return (d < d2 ? (d2 * d) / (((d2 - d) * d3) + d) : (((d - 1.0d) * (1.0d - d2)) / ((1.0d - d) - ((d2 - d) * d3))) + 1.0d) * 1.0d;
    }

    @Override
    public final double getDiff(double d) {
        double d2 = this.pivot;
        double d3 = this.skew;
        if (d < d2) {
            double d4 = d2 - d;
            double d5 = (d4 * d3) + d;
            // Derivative of the lower piece, skew times pivot squared over the squared
            // denominator. With skew 1 it is pivot² / pivot², which is 1.
            return (((d3 * d2) * d2) / (d5 * d5)) * 1.0d;
        }
        double d6 = d2 - 1.0d;
        double d7 = (((d2 - d) * (-d3)) - d) + 1.0d;
        return (((d6 * d3) * d6) / (d7 * d7)) * 1.0d;
    }
}
