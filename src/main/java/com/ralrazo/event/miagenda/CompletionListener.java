package com.ralrazo.event.miagenda;

/**
 * Told once a piece of work is done; the flag is the work's outcome.
 */
public interface CompletionListener {
    void onComplete(boolean z);
}
