/*
 * Forwards each result to whichever callback the shared reference holds at that moment, so a
 * callback set later is still reached. An empty reference throws IllegalStateException.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;

public final class OperationCallbackAdapter extends OperationCallback {
    public final AtomicReference reference;

    public OperationCallbackAdapter(AtomicReference atomicReference) {
        this.reference = atomicReference;
    }

    @Override
    public final void onOperationResult(Object obj) {
        OperationCallback operationCallback = (OperationCallback) this.reference.get();
        if (operationCallback != null) {
            operationCallback.onOperationResult(obj);
            return;
        }
        throw new IllegalStateException("Operation cannot be started before fragment is in created state");
    }
}
