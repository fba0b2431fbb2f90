/*
 * Serializable singleton; readResolve replaces each deserialized copy with INSTANCE, so identity
 * comparisons keep working.
 */
package com.ralrazo.event.miagenda;

import java.io.ObjectStreamException;
import java.io.Serializable;

public final class SingletonSerializable implements Serializable {

    public static final SingletonSerializable INSTANCE = new SingletonSerializable();

    private Object readResolve() throws ObjectStreamException {
        return INSTANCE;
    }
}
