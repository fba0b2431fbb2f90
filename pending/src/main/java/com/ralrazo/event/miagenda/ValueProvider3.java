/*
 * Singleton whose getValue returns whatever ValueSource.read yields on each call.
 */
package com.ralrazo.event.miagenda;

public final class ValueProvider3 {
    public static final ValueProvider3 INSTANCE = new ValueProvider3();

    public final int getValue() {
        return ValueSource.read();
    }
}
