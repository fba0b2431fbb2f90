/*
 * Reports how long the work has run, in milliseconds, and its progress.
 */
package com.ralrazo.event.miagenda;

public interface ProgressSource {
    long getElapsedMillis();

    float getProgress();
}
