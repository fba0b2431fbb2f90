/*
 * Callback interface with a single no-argument run method.
 */
package com.ralrazo.event.miagenda;

public interface RunnableTask {
    void run();
}
