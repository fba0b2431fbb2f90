package com.ralrazo.event.miagenda;

import java.nio.charset.Charset;

/** The charsets and empty byte array the readers and writers use. */
public final class Charsets {

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    public static final Charset CHARSET = UTF_8;

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private Charsets() {
    }
}
