/*
 * Wraps one fixed value that getValue returns for any map passed in, and compares holders by that
 * value.
 */
package com.ralrazo.event.miagenda;

public final class StaticValueHolder implements ValueSource {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue(androidx.compose.runtime.PersistentCompositionLocalMap thisRef) {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StaticValueHolder)) return false;
        StaticValueHolder that = (StaticValueHolder) other;
        // Two holders are equal when their values are equal, two nulls included. This agrees with
        // hashCode, which maps a null value to 0.
        if (!Intrinsics.areEqual(this.value, that.value)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        Object val = this.value;
        return val == null ? 0 : val.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }
}
