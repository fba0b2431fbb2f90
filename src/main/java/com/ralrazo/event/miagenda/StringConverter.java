/*
 * A Firebase value encoder whose kind, fixed at construction, picks how encode writes the value
 * into the ValueEncoderContext.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import java.io.IOException;

/**
 * Writes a plain value as itself: kind 0 a String, kind 1 a Boolean.
 */
public final class StringConverter implements ValueEncoder {
    public final int kind;

    public StringConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Only kind 0 writes a String; any other kind casts to Boolean, so a mismatched value
        // throws ClassCastException.
        if (this.kind == 0) {
            ((ValueEncoderContext) context).add((String) value);
        } else {
            ((ValueEncoderContext) context).add(((Boolean) value).booleanValue());
        }
    }
}
