package com.ralrazo.event.miagenda;

/**
 * A value that is provided later, once (DelayedRunnable kind 3): state is UNINITIALIZED until
 * then, and the waiting handler is told when the supplier arrives.
 */
public final class DeferredProvider {
    public static final Object UNINITIALIZED = new Object();

    public Object state = UNINITIALIZED;
    public Handler provider;

    public DeferredProvider(Handler provider) {
        this.provider = provider;
    }

    /** Told once, with the supplier that was provided. */
    public interface Handler {
        void onSupplied(ValueSupplier2 supplier);
    }
}
