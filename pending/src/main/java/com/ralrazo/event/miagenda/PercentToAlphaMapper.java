/*
 * Scales source.value by 2.55 without rounding, so 50 gives 127.5 and 100 gives 255.0. A null
 * value yields null, and a value that is not a Float fails the cast.
 */
package com.ralrazo.event.miagenda;

/** @noinspection ALL*/
public final class PercentToAlphaMapper extends ColorMapper {
    public final ColorMapper source;

    public PercentToAlphaMapper(ColorMapper sourceMapper) {
        super(8);
        source = sourceMapper;
    }

    @Override
    public final Object getAlphaValue(AnimationFrame k) {
        Float pct = (Float) (Object) source.value;
        // percentuale 0-100 convertita in alpha 0-255
        return pct != null ? pct * 2.55f : null;
    }
}
