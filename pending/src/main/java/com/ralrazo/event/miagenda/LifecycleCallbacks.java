package com.ralrazo.event.miagenda;

public interface LifecycleCallbacks extends LifecycleListener {
    /**
     * Empty defaults let implementers override only the events they need.
     */
    default void onCreate(InitResult initResult) {
    }

    default void onStart(InitResult initResult) {
    }

    default void onStop(InitResult initResult) {
    }
}
