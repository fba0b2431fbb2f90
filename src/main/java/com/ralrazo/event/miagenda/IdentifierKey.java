/*
 * Value wrapper around a string whose equality, hash and text all come from that string.
 */
package com.ralrazo.event.miagenda;

public final class IdentifierKey {
    public final String value;

    public IdentifierKey(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof IdentifierKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((IdentifierKey) obj).value);
    }

    public final int hashCode() {
        // A null value makes hashCode throw NullPointerException, so keys placed in hashed
        // collections need a non-null string.
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
