/*
 * Stops the work tied to a token's message key when run. In forced mode it removes the key's state
 * from the registry unconditionally. Otherwise it removes the state only if the key has no entry
 * in pending and the key's subscription set contains this token. Removal happens under the
 * registry lock, and finishStop then runs outside that lock with the removed state and the reason.
 * Both paths, and the skipped cases, end with the same DateUtils.log call.
 */
package com.ralrazo.event.miagenda;

import java.util.Set;

public final class StopWorkTask implements Runnable {
    public final ListenerRegistry processor;
    public final SessionToken token;
    public final boolean forced;
    public final int reason;

    public StopWorkTask(ListenerRegistry processor, SessionToken token, boolean z, int i) {
        Intrinsics.checkNotNullParameter(processor, "processor");
        Intrinsics.checkNotNullParameter(token, "token");
        this.processor = processor;
        this.token = token;
        this.forced = z;
        this.reason = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RequestState state;
        stop:
        {
            if (this.forced) {
                ListenerRegistry listenerRegistry = this.processor;
                SessionToken sessionToken = this.token;
                int i = this.reason;
                listenerRegistry.getClass();
                String key = sessionToken.message.key;
                synchronized (listenerRegistry.lock) {
                    state = listenerRegistry.remove(key);
                }
                // finishStop runs after the synchronized block ends, so it does not hold the
                // registry lock.
                ListenerRegistry.finishStop(state, i);
            } else {
                ListenerRegistry listenerRegistry2 = this.processor;
                SessionToken sessionToken2 = this.token;
                int i2 = this.reason;
                listenerRegistry2.getClass();
                String str = sessionToken2.message.key;
                synchronized (listenerRegistry2.lock) {
                    // A pending entry for the key skips the stop entirely and leaves the registry
                    // unchanged.
                    if (listenerRegistry2.pending.get(str) != null) {
                        DateUtils.getInstance().getClass();
                        // break stop jumps past finishStop straight to the logging below.
                        break stop;
                    }
                    Set set = (Set) listenerRegistry2.subscriptions.get(str);
                    // A missing subscription set, or one without this token, also skips the stop,
                    // so a token stops only work whose set contains it.
                    if (set == null || !set.contains(sessionToken2)) {
                        break stop;
                    }
                    state = listenerRegistry2.remove(str);
                }
                ListenerRegistry.finishStop(state, i2);
            }
        }
        DateUtils logger = DateUtils.getInstance();
        DateUtils.log("StopWorkRunnable");
        Range range = this.token.message;
        logger.getClass();
    }
}
