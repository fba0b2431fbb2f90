package com.ralrazo.event.miagenda;

/**
 * Every subclass must be an ImmutableWrapper; these casts throw ClassCastException otherwise.
 */
public abstract class ImmutableBase {
    @Override
    public final boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        return obj instanceof ImmutableBase && ((ImmutableWrapper)this).delegate.equals(((ImmutableWrapper)obj).delegate);
    }

    @Override
    public final int hashCode() {
        return ((ImmutableWrapper)this).delegate.hashCode();
    }

    @Override
    public final String toString() {
        return ((ImmutableWrapper)this).delegate.toString();
    }
}
