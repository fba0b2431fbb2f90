/*
 * A writable snapshot that acts as the root of the Snapshots system. It is built with a read
 * handler drawn from the registered observers. It refuses direct apply and child activation,
 * advances the global snapshot when objects are initialized, and opens nested read and mutable
 * snapshots through Snapshots.createSnapshot. Disposing releases its pinned id under the Snapshots
 * lock.
 */
package com.ralrazo.event.miagenda;

import java.util.List;

public final class GlobalSnapshot extends WritableSnapshot {
    public GlobalSnapshot(int i, ImmutableIntSet immutableIntSet) {
        super(i, immutableIntSet, null, findOrCreateHandler());
    }

    // Uses the only registered observer directly, otherwise one handler dispatching to all of them.
    private static ValueMapper findOrCreateHandler() {
        ValueMapper handler;
        synchronized (Snapshots.lock) {
            Object handlers = Snapshots.observers;
            Intrinsics.checkNotNullParameter(handlers, "<this>");
            // With exactly one observer, that observer is used as it is. With zero or several,
            // null falls through, and a DispatchLambda over the whole list is built instead.
            handler = (ValueMapper) (((List) handlers).size() == 1 ? ((List) handlers).get(0) : null);
            if (handler == null) {
                handler = new DispatchLambda(handlers, 15);
            }
        }
        return handler;
    }

    @Override
    public final void onChildActivated() {
        ErrorHelper.fail();
        // If ErrorHelper.fail returns, throw null raises a NullPointerException, so this call
        // never completes normally.
        throw null;
    }

    @Override
    public final void onChildDeactivated() {
        ErrorHelper.fail();
        throw null;
    }

    @Override
    public final void onObjectsInitialized() {
        Snapshots.advanceGlobalSnapshot();
    }

    @Override
    public final ReadSnapshot takeNestedSnapshot(ValueMapper valueMapper) {
        return (ReadSnapshot) Snapshots.createSnapshot(new SwitchFunction(5, new DispatchLambda(valueMapper, 16)));
    }

    @Override
    public final Intrinsics apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final WritableSnapshot takeNestedMutableSnapshot(ValueMapper readObserver, ValueMapper writeObserver) {
        return (WritableSnapshot) (ReadSnapshot) Snapshots.createSnapshot(new SwitchFunction(5, new DualInvoker(readObserver, writeObserver, 0)));
    }

    @Override
    public final void dispose() {
        synchronized (Snapshots.lock) {
            int i = this.pinnedId;
            // A negative pinnedId marks the id as already released. Setting it to -1 makes a
            // second dispose do nothing.
            if (i >= 0) {
                Snapshots.releasePinnedId(i);
                this.pinnedId = -1;
            }
        }
    }
}
