package com.ralrazo.event.miagenda;

/**
 * The state of a holder that has no value yet. MiscUtils.EMPTY_STATE is the one instance; it is
 * told apart by identity.
 */
public final class EmptyState {
    @Override
    public String toString() {
        return "EmptyState";
    }
}
