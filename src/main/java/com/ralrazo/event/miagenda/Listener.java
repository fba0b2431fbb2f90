/*
 * Callback interface whose three hooks default to no-ops, so implementers override only what they
 * need.
 */
package com.ralrazo.event.miagenda;

public interface Listener {
    default void onBegin() {}
    default void onComplete() {}
    default void onError() {}
}
