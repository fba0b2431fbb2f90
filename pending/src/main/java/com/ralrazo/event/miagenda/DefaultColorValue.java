/*
 * Immutable value holding one int color as a kind of AbstractImageSource. Equality and hashing
 * depend only on that int, so two instances built with the same color compare equal and hash
 * alike.
 */
package com.ralrazo.event.miagenda;

public final class DefaultColorValue extends AbstractImageSource {
    public final int color;

    public DefaultColorValue(int i) {
        this.color = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof DefaultColorValue)) {
            return false;
        }
        return this.color == ((DefaultColorValue) obj).color;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return CodeHelpers.appendIntThenChar(new StringBuilder("Default(color="), this.color, ')');
    }
}
