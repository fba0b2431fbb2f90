package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A slot that holds at most one claim. Freeing it clears the claim and never returns waiters.
 */
public final class OneShotGate extends SlotBase {
    public final AtomicReference reference = new AtomicReference(null);

    // Claims the slot only while it is still free.
    @Override
    public final boolean allocate(SlotOwner owner) {
        AtomicReference atomicReference = this.reference;
        boolean allocated;
        if (atomicReference.get() != null) {
            allocated = false;
        } else {
            atomicReference.set(StateMarkers.PENDING);
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Waiter[] free(SlotOwner owner) {
        this.reference.set(null);
        return SlotDefaults.NO_WAITERS;
    }
}
