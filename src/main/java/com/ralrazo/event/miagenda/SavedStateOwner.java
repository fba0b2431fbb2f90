/*
 * Interface for a LifecycleOwner that also exposes a SavedStateRegistry.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
