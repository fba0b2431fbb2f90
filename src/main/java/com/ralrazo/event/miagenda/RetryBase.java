package com.ralrazo.event.miagenda;

/**
 * The outcome of one run of a work item; each subclass is one outcome.
 */
public abstract class RetryBase {
    @Override
    public abstract String toString();
}
