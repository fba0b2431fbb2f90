package com.ralrazo.event.miagenda;

/**
 * Hash-code step shared by the generated hashCode methods: adds a string's hash, then multiplies.
 */
public final class HashCodes {
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
