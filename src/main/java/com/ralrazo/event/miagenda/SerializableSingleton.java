/*
 * Deserializing this class yields SdkSelector.defaultFactory through readResolve, not a new
 * SerializableSingleton instance.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    private static final long serialVersionUID = 0;
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    private final Object readResolve() {
        return SdkSelector.defaultFactory;
    }

}
