/*
 * Abstract ByteString subclass adding only a fixed serialVersionUID for serialization.
 */
package com.ralrazo.event.miagenda;

public abstract class SerializableBase2 extends ByteString {
    private static final long serialVersionUID = 1L;
}
