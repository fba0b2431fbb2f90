package com.ralrazo.event.miagenda;

/**
 * Abstract base class for a task.
 * <p>
 * Concrete subclasses must implement the {@link #execute()} method to define the work performed.
 */
public abstract class Task3 {

    /**
     * Takes no arguments and returns nothing, so any outcome must be kept by the subclass.
     */
    public abstract void execute();
}
