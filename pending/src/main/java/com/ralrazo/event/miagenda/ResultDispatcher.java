/*
 * Passes a LoadResult to waiting code in one of two ways chosen by kind. Kind 0 completes a single
 * settable result held as target. Every other kind takes the listener list registered under the
 * string key target in PendingRequests, removes it, and hands the result to each listener.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;

public final class ResultDispatcher implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ResultDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object raw) {
        switch (kind) {
            case 0: {
                LoadResult incoming = (LoadResult) raw;
                if (incoming == null) {
                    incoming = new LoadResult(-3); // fallback value
                }
                SettableResult future = (SettableResult) target;
                future.complete(incoming);
                break;
            }
            default: {
                LoadResult result = (LoadResult) raw;
                Object lock = PendingRequests.lock;
                ArrayList listeners;
                // The list is removed under the lock, but the listeners run after the lock is
                // released. A listener that registers again for the same key therefore starts a
                // new list and is not called during this dispatch.
                synchronized (lock) {
                    ListenerMap map = PendingRequests.pending;
                    listeners = (ArrayList) map.get((String) target);
                    // With no listeners for the key, the result is dropped without any notice.
                    if (listeners == null) return;
                    map.remove((String) target);
                }
                for (int idx = 0; idx < listeners.size(); idx++) {
                    ValueConsumer listener = (ValueConsumer) listeners.get(idx);
                    listener.accept(result);
                }
                break;
            }
        }
    }
}
