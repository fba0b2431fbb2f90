/*
 * Immutable holder of three booleans, set once by the constructor and read through public final
 * fields.
 */
package com.ralrazo.event.miagenda;

public final class BooleanTriple {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public BooleanTriple(boolean z, boolean z2, boolean z3) {
        this.first = z;
        this.second = z2;
        this.third = z3;
    }
}
