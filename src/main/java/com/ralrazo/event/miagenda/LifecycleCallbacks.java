/*
 * Lifecycle observer whose create, start and stop callbacks default to doing nothing, so
 * implementers override only those they need.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleCallbacks extends LifecycleObserver {
    default void onCreate(LifecycleOwner initResult) {
    }

    default void onStart(LifecycleOwner initResult) {
    }

    default void onStop(LifecycleOwner initResult) {
    }
}
