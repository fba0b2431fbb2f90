package com.ralrazo.event.miagenda;

/**
 * Marks the per-API implementations of a media browser service.
 */
public interface MediaServiceCallbacks {
}
