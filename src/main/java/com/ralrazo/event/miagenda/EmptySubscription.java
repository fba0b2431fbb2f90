/*
 * Unsubscribable that always reports itself unsubscribed; unsubscribe does nothing, so repeat
 * calls change nothing.
 */
package com.ralrazo.event.miagenda;

public final class EmptySubscription implements Unsubscribable {
    @Override
    public final boolean isUnsubscribed() {
        return true;
    }

    @Override
    public final void unsubscribe() {
    }
}
