package com.ralrazo.event.miagenda;

/**
 * A job state with no handle that tracks only its active flag.
 */
public final class EmptyJobState implements JobState {
    public final boolean active;

    public EmptyJobState(boolean isActive) {
        active = isActive;
    }

    @Override
    public final AlwaysActiveJob getHandle() {
        // Always returns null.
        return null;
    }

    // Returns whether the state is active
    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final String toString() {
        return CodeHelpers.appendStringThenChar(new StringBuilder("Empty{"), active ? "Active" : "New", '}');
    } // Returns a string representation of the object
}
