package com.ralrazo.event.miagenda;

/**
 * Marker for the providers; ClassProvider adds the target class it reports.
 */
public interface ProviderBase {
}
