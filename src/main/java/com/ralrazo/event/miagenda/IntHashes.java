package com.ralrazo.event.miagenda;

/**
 * Hash codes of primitive values.
 */
public abstract class IntHashes {

    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}
