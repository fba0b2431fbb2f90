/*
 * Routes equality, hashing and the text form of each subclass through the SerializableWrapper
 * delegate, so two instances compare equal whenever their delegates do.
 */
package com.ralrazo.event.miagenda;

/**
 * Every subclass must be a SerializableWrapper; these casts throw ClassCastException otherwise.
 */
public abstract class ImmutableBase {
    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Null fails the instanceof test, so equals(null) returns false without casting.
        return obj instanceof ImmutableBase && ((SerializableWrapper)this).delegate.equals(((SerializableWrapper)obj).delegate);
    }

    @Override
    public final int hashCode() {
        return ((SerializableWrapper)this).delegate.hashCode();
    }

    @Override
    public final String toString() {
        return ((SerializableWrapper)this).delegate.toString();
    }
}
