/*
 * Shared container built with CompiledGradient.DEFAULT and a count of 0.
 */
package com.ralrazo.event.miagenda;

public final class ZeroInstance extends SizedContainer {
    private static final long serialVersionUID = 0L;
    public static final ZeroInstance INSTANCE = new ZeroInstance(CompiledGradient.DEFAULT, 0);

    /**
     * Deserialization yields the shared INSTANCE instead of a new copy, so identity checks against
     * INSTANCE still hold after a round trip.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    public ZeroInstance(CompiledGradient gradient, int count) {
        super(gradient, count);
    }
}
