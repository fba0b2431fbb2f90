/*
 * Value wrapper around a MutableScatterMap. Its equality, hash and text all come from the map, so
 * two wrappers over equal maps compare equal.
 */
package com.ralrazo.event.miagenda;

import androidx.collection.MutableScatterMap;

public final class MutableScatterMultiMapWrapper {
    public final MutableScatterMap map;

    public MutableScatterMultiMapWrapper(MutableScatterMap multiMap) {
        this.map = multiMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MutableScatterMultiMapWrapper)) {
            return false;
        }
        if (Intrinsics.areEqual(this.map, ((MutableScatterMultiMapWrapper) obj).map)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals. Because the map is mutable, the hash changes when its contents
        // change.
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MutableScatterMultiMap(map=" + this.map + ")";
    }
}
