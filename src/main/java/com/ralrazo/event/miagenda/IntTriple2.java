/*
 * Immutable, serializable holder of three Integer values with value-based equality, matching
 * hashing and a "(a, b, c)" string form.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

public final class IntTriple2 implements Serializable {
    public final Integer first;
    public final Integer second;
    public final Integer third;

    public IntTriple2(Integer first, Integer second, Integer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IntTriple2)) return false;
        IntTriple2 iIntTriple = (IntTriple2) o;
        Integer num = iIntTriple.first;
        // Calls equals on this object's own fields, so a null field here throws
        // NullPointerException, while nulls in the other object simply compare unequal.
        return this.first.equals(num)
                && this.second.equals(iIntTriple.second)
                && this.third.equals(iIntTriple.third);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain: for (1, 2, 3) it gives (1*31 + 2)*31 + 3 = 1026.
        return this.third.hashCode() + ((this.second.hashCode() + (this.first.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }

}
