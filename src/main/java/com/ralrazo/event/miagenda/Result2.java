package com.ralrazo.event.miagenda;

/**
 * A stored value that may carry a key (KeyedValue is the keyed one); values with no key are
 * compatible with any other.
 */
public abstract class Result2 {
    public Object key;

    public boolean hasKey() {
        return key != null;
    }
}
