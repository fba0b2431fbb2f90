/*
 * Keeps three shared slots. One constructor stores a single listener, and the other fills the
 * cache, list and buffer and then registers a callback with the flow, passing itself.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;

public final class StateHolder {
    public volatile Object cache;
    /**
     * Typed as Object because it holds either the single StateListener or a fresh ArrayList,
     * depending on which constructor ran.
     */
    public final Object listeners;
    public volatile Object buffer;

    public StateHolder(StateListener initialListener) {
        this.listeners = initialListener;
    }

    public StateHolder(KeysFlow keysFlow) {
        this.cache = new CacheEntry();
        this.listeners = new ArrayList<>();
        this.buffer = new AppRuntimeHelper(26);
        // Runs last, so the callback receives this holder only after all three fields are
        // assigned.
        keysFlow.observe(new StateHolderCallback(this));
    }
}
