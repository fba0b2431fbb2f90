/*
 * The single absent value of Optional. isPresent is false, get throws IllegalStateException, and
 * equality is identity.
 */
package com.ralrazo.event.miagenda;

public final class AbsentOptional extends Optional {
    public static final AbsentOptional INSTANCE = new AbsentOptional();
    private static final long serialVersionUID = 0;

    /**
     * Returning INSTANCE on deserialization prevents a second absent object from being created,
     * which keeps the identity-based equals correct.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 2040732332;
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final Object get() {
        // Callers must check isPresent first, because every call here throws.
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public final String toString() {
        return "Optional.absent()";
    }
}
