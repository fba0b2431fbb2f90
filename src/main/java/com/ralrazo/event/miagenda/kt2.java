package com.ralrazo.event.miagenda;

/**
 * Viewing conditions of the CAM16 colour appearance model, as ColorAppearance reads them: OooO00o the
 * white's achromatic response, OooO0O0 and OooO0OO the background and chromatic induction factors,
 * OooO0Oo the surround's impact c, OooO0o0 the chromatic induction nc, OooO0o the background ratio n,
 * OooO0oO the per-channel degree of adaptation, OooO0oo the luminance adaptation factor FL, OooO its
 * fourth root, OooOO0 the exponent base z. OooOO0O: the default (D65 white, mid-grey background,
 * average surround).
 */
public final class kt2 {
    public static final kt2 OooOO0O = make(new float[]{95.047f, 100.0f, 108.883f},
            (float) (200.0 / Math.PI * yFromLstar(50.0f) / 100.0), 50.0f, 2.0f, false);

    public final float OooO00o;
    public final float OooO0O0;
    public final float OooO0OO;
    public final float OooO0Oo;
    public final float OooO0o0;
    public final float OooO0o;
    public final float[] OooO0oO;
    public final float OooO0oo;
    public final float OooO;
    public final float OooOO0;

    private kt2(float aw, float nbb, float ncb, float c, float nc, float n, float[] rgbD, float fl, float flRoot, float z) {
        this.OooO00o = aw;
        this.OooO0O0 = nbb;
        this.OooO0OO = ncb;
        this.OooO0Oo = c;
        this.OooO0o0 = nc;
        this.OooO0o = n;
        this.OooO0oO = rgbD;
        this.OooO0oo = fl;
        this.OooO = flRoot;
        this.OooOO0 = z;
    }

    /** Relative luminance Y (0-100) of a CIE L* lightness. */
    private static float yFromLstar(float lstar) {
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / 903.2963f * 100.0f;
    }

    private static kt2 make(float[] whitePoint, float adaptingLuminance, float backgroundLstar, float surround,
            boolean discountingIlluminant) {
        float[][] toCone = mv.OooO00o;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = whitePoint[0] * toCone[i][0] + whitePoint[1] * toCone[i][1] + whitePoint[2] * toCone[i][2];
        }
        float f = 0.8f + surround / 10.0f;
        float c = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10.0f) : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10.0f);
        float d = discountingIlluminant ? 1.0f
                : f * (1.0f - (1.0f / 3.6f) * (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f));
        d = Math.max(0.0f, Math.min(1.0f, d));
        float[] rgbD = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
        }
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = yFromLstar(backgroundLstar) / whitePoint[1];
        float z = 1.48f + (float) Math.sqrt(n);
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float factor = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * factor / (factor + 27.13f);
        }
        float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb;
        return new kt2(aw, nbb, nbb, c, f, n, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }
}
