/*
 * Singleton holder whose one instance is the shared INSTANCE.
 */
package com.ralrazo.event.miagenda;

public final class Empty {
    public static final Empty INSTANCE = new Empty();
}
