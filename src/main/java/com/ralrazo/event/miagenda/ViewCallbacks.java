/*
 * Declares two lifecycle callbacks, onStart and onStop, for implementers to handle.
 */
package com.ralrazo.event.miagenda;

public interface ViewCallbacks {
    void onStart();

    void onStop();
}
