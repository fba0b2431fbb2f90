/*
 * Builds one color matrix from saturation, contrast, color temperature and brightness factors,
 * then applies it to an image view as a color filter. A factor of 1 means no change, and only
 * factors different from 1 contribute. Stages are combined in a fixed order: saturation, then
 * contrast, temperature and brightness, each applied to the output of the one before. A 20-element
 * scratch array and a second matrix are reused on every call instead of being allocated.
 */
package com.ralrazo.event.miagenda;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageColorAdjuster {
    public float brightness = 1.0F;      // factor brightness (1.0 = standard)
    public float saturation = 1.0F;      // factor saturation (1.0 = standard)
    public float contrast = 1.0F;        // factor contrast (1.0 = standard)
    public float temperature = 1.0F;     // factor temperature (1.0 = standard)

    /**
     * Scratch buffer for a row-major 4x5 color matrix, with rows for R, G, B and A and columns for
     * R, G, B, A and offset. Each stage refills it completely before loading it.
     */
    public final float[] matrixValues = new float[20];
    /**
     * Accumulates the combined transform. It is reset at the start of every call, so it reflects
     * only the current factors.
     */
    public final ColorMatrix colorMatrix = new ColorMatrix();
    /**
     * Holds one stage at a time before that stage is concatenated into colorMatrix.
     */
    public final ColorMatrix scaleMatrix = new ColorMatrix();

    /**
     * Applicare all'image view le modifiche per la luminosità, la saturazione, il contrasto e la temperatura.
     * @param target image view in cui applicare il filtro
     */
    public final void applyTo(ImageView target) {
        boolean modified = false;
        // Resetting to identity stops stages from a previous call from leaking into this one.
        colorMatrix.reset();

        {
            // Each output channel becomes saturation times that channel plus (1 - saturation)
            // times a weighted gray value built from 0.2999, 0.587 and 0.114.
            if (this.saturation != 1) {
                // Aggiornare la matrice di saturazione.
                float rwgt = 0.2999F;
                float gwgt = 0.587F;
                float bwgt = 0.114F;

                // Example: saturation 0 makes every color row equal to the three weights, which
                // yields gray. Saturation 2 gives a = -1, so the red row becomes (1.7001, -0.587,
                // -0.114).
                float a = (1 - this.saturation);
                float ar = a * rwgt;
                float ag = a * gwgt;
                float ab = a * bwgt;

                this.matrixValues[0] = ar + this.saturation;
                this.matrixValues[1] = ag;
                this.matrixValues[2] = ab;
                this.matrixValues[3] = 0F;
                this.matrixValues[4] = 0F;
                this.matrixValues[5] = ar;
                this.matrixValues[6] = ag + this.saturation;
                this.matrixValues[7] = ab;
                this.matrixValues[8] = 0F;
                this.matrixValues[9] = 0F;
                this.matrixValues[10] = ar;
                this.matrixValues[11] = ag;
                this.matrixValues[12] = ab + this.saturation;
                this.matrixValues[13] = 0F;
                this.matrixValues[14] = 0F;
                // The alpha row passes alpha through unchanged, and all offset columns stay 0.
                this.matrixValues[15] = 0F;
                this.matrixValues[16] = 0F;
                this.matrixValues[17] = 0F;
                this.matrixValues[18] = 1F;
                this.matrixValues[19] = 0F;

                // This stage is loaded with set rather than concatenated because it is the first
                // stage and the matrix is still identity at this point.
                this.colorMatrix.set(this.matrixValues);
                modified = true;
            }
        }

        {
            // Contrast here is a plain scale of R, G and B with no offset, so contrast 1.5 turns a
            // channel value of 100 into 150. Alpha keeps a factor of 1.
            if (this.contrast != 1) {
                // Aggiornare la matrice di contrasto.
                this.scaleMatrix.setScale(this.contrast, this.contrast, this.contrast, 1F);
                // postConcat applies the scale after the transform already accumulated, so
                // contrast acts on the saturated colors.
                this.colorMatrix.postConcat(this.scaleMatrix);
                modified = true;
            }
        }

        {
            if (this.temperature != 1) {
                float temp = this.temperature;
                // Clamping non-positive factors to 0.01 keeps the following division finite; the
                // largest possible value is then 5000.
                if (temp <= 0F) temp = 0.01F;

                // The factor is mapped inversely: factor 0.5 gives 100, factor 2 gives 25, and
                // factor 1 would give 50.
                float temperature = 5000F / temp / 100F;

                float r, g, b;

                // Calculate red
                if (temperature <= 66F) {
                    r = 255F;
                } else {
                    float tmpRed = temperature - 60F;
                    tmpRed = 329.698727446F * ((float) Math.pow(tmpRed, -0.1332047592F));
                    r = tmpRed;
                    if (r < 0F) r = 0F;
                    if (r > 255F) r = 255F;
                }

                // Calculate green
                if (temperature <= 66F) {
                    float tmpGreen = temperature;
                    tmpGreen = 99.4708025861F * (float) Math.log(tmpGreen) - 161.1195681661F;
                    g = tmpGreen;
                    if (g < 0F) g = 0F;
                    if (g > 255F) g = 255F;
                } else {
                    float tmpGreen = temperature - 60;
                    tmpGreen = 288.1221695283F * ((float) Math.pow(tmpGreen, -0.07551485303F));
                    g = tmpGreen;
                    if (g < 0F) g = 0F;
                    if (g > 255F) g = 255F;
                }

                // Calculate blue
                if (temperature >= 66F) {
                    b = 255F;
                } else if (temperature <= 19F) {
                    b = 0F;
                } else {
                    float tmpBlue = temperature - 10F;
                    tmpBlue = 138.5177312231F * (float) Math.log(tmpBlue) - 305.0447927307F;
                    b = tmpBlue;
                    if (b < 0F) b = 0F;
                    if (b > 255F) b = 255F;
                }

                r = r / 255F;
                // The green and blue divisors are the values those curves give at 50, the point
                // that factor 1 maps to. All three gains therefore equal 1 at factor 1, and they
                // can exceed 1: at factor 0.5 the gains are about 0.79, 0.96 and 1.24.
                g = g / (99.4708025861F * (float) Math.log(50) - 161.1195681661F);
                b = b / (138.5177312231F * (float) Math.log(40) - 305.0447927307F);

                // A diagonal-only matrix multiplies each channel by its own gain, so factor 2
                // keeps red, scales green by about 0.70 and blue by about 0.34.
                this.matrixValues[0] = r;
                this.matrixValues[1] = 0F;
                this.matrixValues[2] = 0F;
                this.matrixValues[3] = 0F;
                this.matrixValues[4] = 0F;
                this.matrixValues[5] = 0F;
                this.matrixValues[6] = g;
                this.matrixValues[7] = 0F;
                this.matrixValues[8] = 0F;
                this.matrixValues[9] = 0F;
                this.matrixValues[10] = 0F;
                this.matrixValues[11] = 0F;
                this.matrixValues[12] = b;
                this.matrixValues[13] = 0F;
                this.matrixValues[14] = 0F;
                this.matrixValues[15] = 0F;
                this.matrixValues[16] = 0F;
                this.matrixValues[17] = 0F;
                this.matrixValues[18] = 1F;
                this.matrixValues[19] = 0F;

                this.scaleMatrix.set(this.matrixValues);
                this.colorMatrix.postConcat(this.scaleMatrix);
                modified = true;
            }
        }

        {
            // Brightness builds the same kind of uniform RGB scale as contrast, so the two
            // multiply together: contrast 1.5 with brightness 0.8 scales every channel by 1.2.
            if (this.brightness != 1) {
                // Aggiornare la matrice di luminosità.
                this.matrixValues[0] = this.brightness;
                this.matrixValues[1] = 0F;
                this.matrixValues[2] = 0F;
                this.matrixValues[3] = 0F;
                this.matrixValues[4] = 0F;
                this.matrixValues[5] = 0F;
                this.matrixValues[6] = this.brightness;
                this.matrixValues[7] = 0F;
                this.matrixValues[8] = 0F;
                this.matrixValues[9] = 0F;
                this.matrixValues[10] = 0F;
                this.matrixValues[11] = 0F;
                this.matrixValues[12] = this.brightness;
                this.matrixValues[13] = 0F;
                this.matrixValues[14] = 0F;
                this.matrixValues[15] = 0F;
                this.matrixValues[16] = 0F;
                this.matrixValues[17] = 0F;
                this.matrixValues[18] = 1F;
                this.matrixValues[19] = 0F;

                this.scaleMatrix.set(this.matrixValues);
                this.colorMatrix.postConcat(this.scaleMatrix);
                modified = true;
            }
        }

        // When every factor is 1, the filter is removed instead of setting an identity filter.
        if (modified) {
            target.setColorFilter(new ColorMatrixColorFilter(this.colorMatrix));
        } else {
            target.clearColorFilter();
        }

    }
}
