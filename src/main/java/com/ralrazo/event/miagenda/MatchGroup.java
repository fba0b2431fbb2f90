/*
 * Immutable value that pairs a matched string with its index range. Equality, hashing and the text
 * form are all built from both fields.
 */
package com.ralrazo.event.miagenda;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MatchGroup)) {
            return false;
        } else {
            MatchGroup group = (MatchGroup)other;
            if (!Intrinsics.areEqual(this.value, group.value)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.range, group.range);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual multiplier 31, so equal groups hash alike;
        // value and range must both be non-null here.
        int valueHash = this.value.hashCode();
        return valueHash * 31 + this.range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
