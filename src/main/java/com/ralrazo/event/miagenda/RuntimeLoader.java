package com.ralrazo.event.miagenda;

/**
 * Calling ensureLoaded loads and initializes this class; the call has nothing else to do.
 */
public final class RuntimeLoader {
    private RuntimeLoader() {
    }

    public static void ensureLoaded() {
    }
}
