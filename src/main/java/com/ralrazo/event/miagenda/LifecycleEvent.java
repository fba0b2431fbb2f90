/*
 * Lists seven lifecycle events, ON_CREATE through ON_DESTROY plus ON_ANY.
 */
package com.ralrazo.event.miagenda;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    LifecycleEvent() {
    }
}
