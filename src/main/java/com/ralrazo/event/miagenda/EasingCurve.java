package com.ralrazo.event.miagenda;

/**
 * Maps progress in [0, 1] to eased progress; the base curve is linear.
 */
public class EasingCurve {
    public String definition = "identity";

    public double get(double progression) {
        return progression;
    }

    public double getDiff(double progression) {
        return 1.0;
    }

    @Override
    public String toString() {
        return definition;
    }
}
