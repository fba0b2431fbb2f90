/*
 * An abstract serializable byte sequence whose subclasses supply its size and indexed byte access.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

/**
 * An immutable sequence of bytes.
 */
public abstract class ByteString implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract byte byteAt(int index);

    public abstract int size();
}
