package com.ralrazo.event.miagenda;

/**
 * {@link Encoder} that accepts no value: null input throws a NullPointerException,
 * any other input a ClassCastException.
 */
public final class UnusedEncoder implements Encoder {

    public static final UnusedEncoder INSTANCE = new UnusedEncoder();

    static {
        FieldName.of("messagingClientEventExtension");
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
