package com.ralrazo.event.miagenda;

public interface LifecycleEventObserver extends LifecycleObserver {
  /**
   * Single callback that receives the lifecycle owner and the event.
   */
  void onStateChanged(LifecycleOwner owner, LifecycleEvent2 event);
}
