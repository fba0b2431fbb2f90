package com.ralrazo.event.miagenda;

import java.io.Serializable;

/**
 * The shared default of SdkSelector. It serializes as SerializableSingleton, which resolves back to
 * SdkSelector.defaultFactory, so a deserialized copy is this same instance.
 */
public final class DefaultFactory extends SdkSelector implements Serializable {

    private final Object writeReplace() {
        return SerializableSingleton.INSTANCE;
    }
}
