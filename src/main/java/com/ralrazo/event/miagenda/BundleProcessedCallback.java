package com.ralrazo.event.miagenda;

/**
 * Told when a received message bundle has been processed, with the flags of what was done.
 */
public interface BundleProcessedCallback {
    void onBundleProcessed(FlagSet flagSet);
}
