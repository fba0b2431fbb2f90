package com.ralrazo.event.miagenda;

/**
 * The shared subscription that is already unsubscribed; a slot holding it takes no other.
 */
public final class UnsubscribedMarker {
    public static final Unsubscribable INSTANCE = new EmptySubscription();

    private UnsubscribedMarker() {
    }
}
