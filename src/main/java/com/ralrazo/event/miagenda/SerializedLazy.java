package com.ralrazo.event.miagenda;

import java.io.Serializable;

/**
 * The serialized form of a lazy value (see LazyValue2.writeReplace): already computed, so
 * getValue returns the stored value.
 */
public final class SerializedLazy implements LazyProvider, Serializable {
    private static final long serialVersionUID = 0;
    public final Object value;

    public SerializedLazy(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
