package com.ralrazo.event.miagenda;

/**
 * Callback with three events, none carrying any data.
 */
public interface Listener {
    void onBegin();
    void onComplete();
    void onError();
}
