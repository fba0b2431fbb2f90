package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the current subscription of a repeating task; it counts as unsubscribed once it holds
 * UnsubscribedMarker.INSTANCE.
 */
public final class SubscriptionSlot extends AtomicReference {
    private static final long serialVersionUID = 1L;

    public final boolean isUnsubscribed() {
        return get() == UnsubscribedMarker.INSTANCE;
    }
}
