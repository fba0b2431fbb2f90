package com.ralrazo.event.miagenda;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/**
 * Non-linear font scaling: the sp sizes that the scaling curves are keyed at, and the sp-to-dp
 * transform for a font scale, taken from compose's served FontScaleConverterFactory.
 */
public final class FontScaleCurves {
    /** The sp sizes at which the curves give their dp values. */
    public static final float[] CURVE = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};

    private FontScaleCurves() {
    }

    /** The transform for the given font scale, or null when no curve serves it. */
    public static FloatTransform transformFor(float fontScale) {
        FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        return converter == null ? null : converter::convertSpToDp;
    }
}
