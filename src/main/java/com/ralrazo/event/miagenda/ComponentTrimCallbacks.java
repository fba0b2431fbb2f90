/*
 * Empties the owner's cache whenever the system reports a configuration change, low memory or a
 * trim request.
 */
package com.ralrazo.event.miagenda;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ComponentTrimCallbacks implements ComponentCallbacks2 {
    public final CacheOwner owner;

    public ComponentTrimCallbacks(CacheOwner cacheOwner) {
        this.owner = cacheOwner;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        CacheOwner cacheOwner = this.owner;
        // Locks on the CacheOwner itself, so the clear does not overlap other code that
        // synchronizes on the same owner.
        synchronized (cacheOwner) {
            cacheOwner.cache.clear();
        }
    }

    @Override
    public final void onLowMemory() {
        CacheOwner cacheOwner = this.owner;
        synchronized (cacheOwner) {
            cacheOwner.cache.clear();
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // The level is ignored, so even the mildest trim empties the whole cache.
        CacheOwner cacheOwner = this.owner;
        synchronized (cacheOwner) {
            cacheOwner.cache.clear();
        }
    }
}
