package com.ralrazo.event.miagenda;

/**
 * Colour-space tables under their R8 name, as ColorAppearance reads them: OooO0Oo turns linear
 * sRGB into XYZ (D65), OooO00o turns XYZ into the CAM16 cone response and OooO0O0 back;
 * Oooo0OO linearizes an sRGB channel (0-255) onto 0-100. Ooooo00 is the runtime's
 * illegal-state failure (PairCaptureLambda: a disposed composition).
 */
public final class mv {
    public static final float[][] OooO0Oo = {
            {0.41233895f, 0.35762064f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.95034478f}
    };

    public static final float[][] OooO00o = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    public static final float[][] OooO0O0 = {
            {1.86206786f, -1.01125463f, 0.14918677f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.04996444f}
    };

    public static float Oooo0OO(int channel) {
        float normalized = channel / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    public static void Ooooo00(String message) {
        throw new IllegalStateException(message);
    }
}
