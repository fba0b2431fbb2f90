package com.ralrazo.event.miagenda;

/**
 * The result that ResultHandler.handleResult receives.
 */
public interface ResultPayload {
}
