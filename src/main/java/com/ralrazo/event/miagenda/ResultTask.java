package com.ralrazo.event.miagenda;

/**
 * A task whose outcome (a ValueOrError: the value or the error) is set once, when its background
 * work ends.
 */
public class ResultTask {
    public volatile Object result;

    public void setResult(Object result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
    }
}
