/*
 * Identifier subtype wrapping a user id string, with equality and hashing based on that string.
 */
package com.ralrazo.event.miagenda;

public final class UserId extends Identifier {
    public final String identifier;

    public UserId(String id) {
        this.identifier = id;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Identifier)) {
            return false;
        }
        String str = ((UserId) ((Identifier) obj)).identifier;
        // identifier must be non-null here and in hashCode, since both call methods on it.
        return this.identifier.equals(str);
    }

    public final int hashCode() {
        // Equal identifiers give equal hashes, since the same constant is XORed into each string
        // hash.
        return this.identifier.hashCode() ^ 1000003;
    }

    public final String toString() {
        return CodeHelpers.appendTwoStrings(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
