package com.ralrazo.event.miagenda;

/**
 * Receives the input of an operation that is started for a result.
 */
public abstract class OperationCallback {
    public abstract void onOperationResult(Object input);
}
