package com.ralrazo.event.miagenda;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * The color appearance model attributes of a color created with {@link
 * ColorAppearance#fromArgb}. These attributes are relative to a set of viewing conditions
 * ({@link kt2}).
 */
public final class ColorAppearance {

    /** The hue of the color, in degrees. */
    public float hue;

    /** Chroma of the color. */
    public float chroma;

    /** Lightness of the color. */
    public float lightness;

    /** Lightness of the color in the uniform color space, derived from {@link #lightness}. */
    public float brightness;

    /** Coordinate of the color on the "a" axis of the uniform color space. */
    public float opponentA;

    /** Coordinate of the color on the "b" axis of the uniform color space. */
    public float opponentB;

    /**
     * Stores the values as given, with no range checks. mapPoint reuses these same fields as
     * offsets, scales and angles.
     */
    public ColorAppearance(
            float hue, float chroma, float lightness, float brightness, float opponentA, float opponentB) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.opponentA = opponentA;
        this.opponentB = opponentB;
    }

    /** Returns a color appearance model representation of the given color. */
    public static ColorAppearance fromArgb(int color) {
        // Always uses the shared kt2.OooOO0O conditions. toArgb takes its conditions as a
        // parameter, so a round trip only matches when these same conditions are passed back.
        kt2 viewingConditions = kt2.OooOO0O;

        // Transform sRGB color to XYZ color.
        float r = mv.Oooo0OO(Color.red(color));
        float g = mv.Oooo0OO(Color.green(color));
        float b = mv.Oooo0OO(Color.blue(color));

        float[][] xyzFromRgb = mv.OooO0Oo;

        float x = (xyzFromRgb[0][0] * r) + (xyzFromRgb[0][1] * g) + (xyzFromRgb[0][2] * b);
        float y = (xyzFromRgb[1][0] * r) + (xyzFromRgb[1][1] * g) + (xyzFromRgb[1][2] * b);
        float z = (xyzFromRgb[2][0] * r) + (xyzFromRgb[2][1] * g) + (xyzFromRgb[2][2] * b);

        // Transform XYZ color to CAM16 LMS cone response.
        float[][] xyzToCone = mv.OooO00o;
        float cr0 = xyzToCone[0][0];
        float cr1 = xyzToCone[0][1];
        float cr2 = xyzToCone[0][2];

        float rL = (cr0 * x) + (cr1 * y) + (cr2 * z);

        float cg0 = xyzToCone[1][0];
        float cg1 = xyzToCone[1][1];
        float cg2 = xyzToCone[1][2];

        float gL = (cg0 * x) + (cg1 * y) + (cg2 * z);

        float cb0 = xyzToCone[2][0];
        float cb1 = xyzToCone[2][1];
        float cb2 = xyzToCone[2][2];

        float bL = (cb0 * x) + (cb1 * y) + (cb2 * z);

        // Apply viewing conditions to cone response.
        float wr = viewingConditions.OooO0oO[0];
        float wg = viewingConditions.OooO0oO[1];
        float wb = viewingConditions.OooO0oO[2];

        float aL = rL * wr;
        float bPrimeL = gL * wg;
        float cL = bL * wb;

        // The absolute value comes before pow because Math.pow of a negative base with a
        // fractional exponent returns NaN. The sign is put back below with signum.
        float adaptR = (float) Math.pow(
                viewingConditions.OooO0oo * Math.abs(aL) / 100.0, 0.42);
        float adaptG = (float) Math.pow(
                viewingConditions.OooO0oo * Math.abs(bPrimeL) / 100.0, 0.42);
        float adaptB = (float) Math.pow(
                viewingConditions.OooO0oo * Math.abs(cL) / 100.0, 0.42);

        // Computes 400x/(x+27.13). For example, x = 27.13 gives 200, and the result nears ±400 but
        // never reaches it.
        float rAfterAdapt = (Math.signum(aL) * 400.0f * adaptR) / (adaptR + 27.13f);
        float gAfterAdapt = (Math.signum(bPrimeL) * 400.0f * adaptG) / (adaptG + 27.13f);
        float bAfterAdapt = (Math.signum(cL) * 400.0f * adaptB) / (adaptB + 27.13f);

        // Calculate hue-linearized achromatic response (A) and hue-quadrature
        // components (a,b).
        float redGreen = (float) (gAfterAdapt * -12.0 + rAfterAdapt * 11.0 + bAfterAdapt) / 11.0f;
        float yellowBlue = (float) (rAfterAdapt + gAfterAdapt - bAfterAdapt * 2.0) / 9.0f;
        float u = ((20.0f * rAfterAdapt) + (20.0f * gAfterAdapt) + (21.0f * bAfterAdapt)) / 20.0f;
        float a1 = ((40.0f * rAfterAdapt) + (20.0f * gAfterAdapt) + bAfterAdapt) / 20.0f;

        // atan2 yields -180 to 180 degrees. For example, -90 becomes 270, so hue stays in [0,
        // 360).
        float hueDegreesPrime = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / (float) Math.PI;
        if (hueDegreesPrime < 0.0f) {
            hueDegreesPrime += 360.0f;
        } else if (hueDegreesPrime >= 360.0f) {
            hueDegreesPrime -= 360.0f;
        }

        float hueRadiansPrime = hueDegreesPrime * (float) Math.PI / 180.0f;

        // Calculate CAM16 attributes.
        float achromaticResponse = a1 * viewingConditions.OooO0O0;
        float whiteResponse = viewingConditions.OooO00o;
        float exponentBase = viewingConditions.OooO0Oo;
        // Lightness is 100 when the achromatic response equals the white response, and 0 when it
        // is 0.
        float lightnessPrime = (float) Math.pow(
                achromaticResponse / whiteResponse,
                viewingConditions.OooOO0 * exponentBase
        ) * 100.0f;
        Math.sqrt(lightnessPrime / 100.0f);
        float whiteResponsePlus4 = whiteResponse + 4.0f;

        // Hues below 20.14 degrees are shifted by a full turn.
        float currentHue = hueDegreesPrime < 20.14 ? 360.0f + hueDegreesPrime : hueDegreesPrime;
        float t = (float) (Math.cos(currentHue * Math.PI / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * viewingConditions.OooO0o0 * viewingConditions.OooO0OO
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen)
                / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.OooO0o), 0.73)
                * (float) Math.pow(t, 0.9);

        // Chroma scales with the square root of lightness/100, so a lightness of 0 gives a chroma
        // of 0.
        float chromaValue = alpha * (float) Math.sqrt(lightnessPrime / 100.0);
        float colorfulness = viewingConditions.OooO * chromaValue;
        Math.sqrt(alpha * exponentBase / whiteResponsePlus4);

        // Return results for all CAM16 attributes relative to the given viewing
        // conditions.
        colorfulness = 43.85965f * (float) Math.log((1.0f + 0.0228f * colorfulness));
        float ab = colorfulness * (float) Math.cos(hueRadiansPrime);
        float ba = colorfulness * (float) Math.sin(hueRadiansPrime);

        // Brightness is 1.7J/(1 + 0.007J). J = 50 gives 85/1.35 ≈ 62.96, and J = 100 gives 100.
        return new ColorAppearance(
                hueDegreesPrime,
                chromaValue,
                lightnessPrime,
                (1.7f * lightnessPrime) / (1.0f + (0.007f * lightnessPrime)),
                ab,
                ba
        );
    }

    /**
     * Create a {@link ColorAppearance} from a Lightness, Chroma, and Hue (JCh) triple.
     */
    public static ColorAppearance fromJch(float lightness, float chroma, float hue) {
        kt2 viewingConditions = kt2.OooOO0O;
        float exponentBase = viewingConditions.OooO0Oo;

        // Lightness is on a 0 to 100 scale and hue is in degrees.
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float whiteResponsePlus4 = viewingConditions.OooO00o + 4.0f;
        float C = viewingConditions.OooO * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.OooO0Oo / whiteResponsePlus4);
        // Uses the same log compression as fromArgb, so the opponent coordinates agree for the
        // same colorfulness.
        float M = (float) Math.log(C * 0.0228 + 1.0) * 43.85965f;
        double radianAngle = (float) Math.PI * hue / 180.0f;
        float aCam = M * (float) Math.cos(radianAngle);
        float bCam = M * (float) Math.sin(radianAngle);
        return new ColorAppearance(
                hue,
                chroma,
                lightness,
                1.7f * lightness / (1.0f + 0.00700f * lightness),
                (float) aCam,
                (float) bCam
        );
    }

    /**
     * Maps a point of a square area, given as fractions of its width and height, onto a new
     * position, using this object's values as offsets, scales and rotation.
     *
     * @param x          horizontal position, from 0 to 1
     * @param y          vertical position, from 0 to 1
     * @param viewWidth  width of the area
     * @param viewHeight height of the area
     * @param point      in and out parameter, holds the start position and the result
     */
    public void mapPoint(
            float x,
            float y,
            int viewWidth,
            int viewHeight,
            float[] point) {

        // Maps 0..1 to -1..1. For example, x = 0.25 gives -0.5, and the center 0.5 gives 0, so
        // only the offsets apply there.
        float magicScale = 2.0f;
        float xNormalized = (x - 0.5f) * magicScale;
        float yNormalized = (y - 0.5f) * magicScale;
        float xOffset = xNormalized * hue;
        float yOffset = yNormalized * chroma;
        float newX = point[0] + lightness + xOffset;
        float newY = point[1] + brightness + yOffset;

        float rotationRadians = (float) Math.toRadians(opponentB);
        // opponentA is converted from degrees to radians and then used as a multiplier. For
        // example, 180 becomes π.
        float scaling = (float) Math.toRadians(opponentA);
        float rotatedX =
                (float)
                        ((Math.sin(rotationRadians) * (-viewWidth * xNormalized))
                                - (Math.cos(rotationRadians) * (viewHeight * yNormalized)))
                                * scaling;
        float rotatedY =
                (float)
                        ((Math.cos(rotationRadians) * (viewWidth * xNormalized))
                                - (Math.sin(rotationRadians) * (viewHeight * yNormalized)))
                                * scaling;
        newX += rotatedX;
        newY += rotatedY;
        // Writes the result back into point, which needs at least two entries.
        point[0] = newX;
        point[1] = newY;
    }

    /**
     * Find the color that matches the {@link ColorAppearance}.
     *
     * @param viewingConditions The viewing conditions in which the {@link ColorAppearance}
     *                          was created.
     * @return the color as an int.
     */
    public int toArgb(kt2 viewingConditions) {
        // Avoids dividing by sqrt(0) when lightness is 0. A zero alpha makes t and gamma 0, so a
        // and b are 0 and the result is achromatic.
        float alpha = this.chroma == 0.0f || this.lightness == 0.0f
                ? 0.0f
                : this.chroma / (float) Math.sqrt(this.lightness / 100.0);

        // The exponent 1.111… is 1/0.9 and undoes the pow(t, 0.9) in fromArgb.
        float t = (float) Math.pow(
                alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.OooO0o), 0.73),
                1.1111111111111112);
        double radianHue = this.hue * (float) Math.PI / 180.0f;

        float eHue = (float) (Math.cos(2.0 + radianHue) + 3.8) * 0.25f;
        float lightnessRoot = (float) Math.pow(
                this.lightness / 100.0,
                1.0 / viewingConditions.OooO0Oo / viewingConditions.OooOO0);
        float ac = viewingConditions.OooO00o * lightnessRoot;
        float p1 = eHue * 3846.1538f * viewingConditions.OooO0o0 * viewingConditions.OooO0OO;
        float p2 = ac / viewingConditions.OooO0O0;

        float hueSine = (float) Math.sin(radianHue);
        float hueCosine = (float) Math.cos(radianHue);

        float gamma = (0.305f + p2) * 23.0f * t
                / (t * 108.0f * hueSine + (11.0f * t * hueCosine + p1 * 23.0f));
        float a = hueCosine * gamma;
        float b = gamma * hueSine;
        float p2Scaled = p2 * 460.0f;

        float rA = (288.0f * b + (451.0f * a + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (p2Scaled - a * 220.0f - b * 6300.0f) / 1403.0f;

        // Undo the adaptation of each cone response.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float scale = 100.0f / viewingConditions.OooO0oo;
        float rCScaled = Math.signum(rA) * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gCScaled = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bCScaled = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);

        // Division undoes the per-channel multiply by OooO0oO applied in fromArgb.
        float linrgbR = rCScaled / viewingConditions.OooO0oO[0];
        float linrgbG = gCScaled / viewingConditions.OooO0oO[1];
        float linrgbB = bCScaled / viewingConditions.OooO0oO[2];

        float[][] coneToXyz = mv.OooO0O0;
        float cc0 = coneToXyz[0][0];
        float cc1 = coneToXyz[0][1];
        float cc2 = coneToXyz[0][2];

        float x = (cc0 * linrgbR) + (cc1 * linrgbG) + (cc2 * linrgbB);

        float cc3 = coneToXyz[1][0];
        float cc4 = coneToXyz[1][1];
        float cc5 = coneToXyz[1][2];

        float y = (cc3 * linrgbR) + (cc4 * linrgbG) + (cc5 * linrgbB);

        float cc6 = coneToXyz[2][0];
        float cc7 = coneToXyz[2][1];
        float cc8 = coneToXyz[2][2];

        float z = (cc6 * linrgbR) + (cc7 * linrgbG) + (cc8 * linrgbB);

        return ColorUtils.XYZToColor(x, y, z);
    }

    public ColorAppearance() {}
}
