/*
 * Shared-flow slot whose AtomicReference marks occupancy: null means free, and allocation stores
 * StateMarkers.PENDING. Freeing sets it back to null.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class OneShotGate extends AbstractSharedFlowSlot {
    public final AtomicReference reference = new AtomicReference(null);

    // Claims the slot only while it is still free.
    @Override
    public final boolean allocateLocked(Object owner) {
        AtomicReference atomicReference = this.reference;
        boolean allocated;
        // Any non-null value, pending or otherwise, makes allocation fail.
        if (atomicReference.get() != null) {
            allocated = false;
        } else {
            atomicReference.set(StateMarkers.PENDING);
            allocated = true;
        }
        return allocated;
    }

    @Override
    public final Continuation[] freeLocked(Object owner) {
        this.reference.set(null);
        // Returns the shared empty array, so freeing never resumes any continuation.
        return AbstractSharedFlowKt.EMPTY_RESUMES;
    }
}
