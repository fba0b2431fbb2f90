/*
 * Mutable pair of two int fields with no behaviour of its own.
 */
package com.ralrazo.event.miagenda;

public final class IntPair {
    public int first;
    public int second;
}
