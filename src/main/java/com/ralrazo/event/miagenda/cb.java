package com.ralrazo.event.miagenda;

/**
 * The action that does nothing; ActionSubscription stores one shared instance to mark itself
 * closed.
 */
public final class cb implements CallAction {
    @Override
    public final void call() {
    }
}
