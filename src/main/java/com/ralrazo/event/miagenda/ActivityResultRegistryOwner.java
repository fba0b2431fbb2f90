/*
 * Exposes an AndroidX ActivityResultRegistry held by the implementing component.
 */
package com.ralrazo.event.miagenda;

import androidx.activity.result.ActivityResultRegistry;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
