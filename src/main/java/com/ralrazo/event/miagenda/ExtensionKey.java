package com.ralrazo.event.miagenda;

/**
 * Key of an ExtensionRegistry entry: the containing type's default instance, compared by identity,
 * and the field number.
 */
public final class ExtensionKey {
    public final Object object;
    public final int number;

    public ExtensionKey(int number, Object object) {
        this.object = object;
        this.number = number;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.object) * 65535 + this.number;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ExtensionKey)) {
            return false;
        }
        ExtensionKey key = (ExtensionKey) other;
        return this.object == key.object && this.number == key.number;
    }
}
