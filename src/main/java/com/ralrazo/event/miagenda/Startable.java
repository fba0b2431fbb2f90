/*
 * Contract for components that are driven by separate start and shutdown calls.
 */
package com.ralrazo.event.miagenda;

public interface Startable {
    void shutdown();

    void start();
}
