/*
 * Callback contract with separate boolean-returning paths for a payload and an exception.
 */
package com.ralrazo.event.miagenda;

public interface ResultHandler {

    boolean handleResult(ResultPayload result);

    boolean handleError(Exception error);
}
