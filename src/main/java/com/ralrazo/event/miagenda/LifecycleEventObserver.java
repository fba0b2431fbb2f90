/*
 * Declares a lifecycle observer callback that receives the owner and each reported lifecycle
 * event.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleEventObserver extends LifecycleObserver {
  void onStateChanged(LifecycleOwner owner, Lifecycle.Event event);
}
