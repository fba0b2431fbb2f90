package com.ralrazo.event.miagenda;

/**
 * Exposes the registry used to launch activities and receive their results.
 */
public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
