package com.ralrazo.event.miagenda;

/**
 * The state of a job that has not completed: whether it is active, and the list of handlers it
 * holds (null while it has none, as with EmptyJobState).
 */
public interface JobState {
    AlwaysActiveJob getHandle();

    boolean isActive();
}
