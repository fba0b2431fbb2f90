/*
 * A one-way cancelled flag: `unsubscribe` sets it, nothing clears it, and repeated calls change
 * nothing.
 */
package com.ralrazo.event.miagenda;

public final class AtomicSubscription implements Unsubscribable {
    /**
     * `volatile` makes a set flag visible to other threads' checks.
     */
    public volatile boolean unsubscribed;

    @Override
    public final boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public final void unsubscribe() {
        if (!unsubscribed) {
            synchronized (this) {
                if (unsubscribed) return;
                unsubscribed = true;
            }
        }
    }
}
