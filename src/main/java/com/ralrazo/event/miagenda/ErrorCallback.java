package com.ralrazo.event.miagenda;

/**
 * Takes the result of a background call, or the exception that it threw instead.
 */
public interface ErrorCallback {
    void onResult(Object result);

    void onError(Exception e);
}
