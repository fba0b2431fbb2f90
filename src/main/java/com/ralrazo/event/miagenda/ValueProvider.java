/*
 * Single-method source that hands back a value as an untyped Object.
 */
package com.ralrazo.event.miagenda;

public interface ValueProvider {
    Object get();
}
