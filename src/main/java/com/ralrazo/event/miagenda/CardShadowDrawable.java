/*
 * Static sizing math for a card's shadow: with corner padding on, each size adds shadowSize times
 * (1 − cos 45°), about 0.293, to its base.
 */
package com.ralrazo.event.miagenda;

import android.graphics.drawable.Drawable;

public abstract class CardShadowDrawable extends Drawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));

    public static float computeCornerOffset(float cornerRadius, float shadowSize, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) ((cornerRadius + (shadowSize * (1.0d - COS_45))) - 0.0d) : cornerRadius;
    }

    /**
     * Example: radius 8 and shadow 4 give 8 × 1.5 + 0.293 × 4 ≈ 13.17 with padding, or 12 without.
     */
    public static float computeShadowSize(float cornerRadius, float shadowSize, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) ((cornerRadius * 1.5f) + ((1.0d - COS_45) * shadowSize)) : cornerRadius * 1.5f;
    }
}
