package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

/**
 * {@link ObjectEncoder} that accepts no value: null input throws a NullPointerException,
 * any other input a ClassCastException.
 */
public final class UnusedEncoder implements ObjectEncoder {

    public static final UnusedEncoder INSTANCE = new UnusedEncoder();

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }

    @Override
    public final void encode(Object obj, Object eventWriter) {
        if (obj == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
