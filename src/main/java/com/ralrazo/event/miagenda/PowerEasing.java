/*
 * Maps a value through a power curve: mode 0 takes the exponent-th root, and any other mode raises
 * to the exponent.
 */
package com.ralrazo.event.miagenda;

public final class PowerEasing implements DoubleMapper {
    public final int mode;
    public final double exponent;

    public PowerEasing(double d, int i) {
        mode = i;
        this.exponent = d;
    }

    @Override
    public final double apply2(double x) {
        switch (mode) {
            case 0:
                // Negatives clamp to 0 so a fractional power never yields NaN; with exponent 2 and
                // x 0.25, mode 0 gives 0.5 and the others 0.0625.
                if (x < 0.0d) x = 0.0d;
                return Math.pow(x, 1.0d / exponent);
            default:
                if (x < 0.0d) x = 0.0d;
                return Math.pow(x, exponent);
        }
    }
}
