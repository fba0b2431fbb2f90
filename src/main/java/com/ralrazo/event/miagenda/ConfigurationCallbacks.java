/*
 * Keeps a vector resource cache in step with the system configuration. On a configuration change
 * it first applies the new values to the held Configuration and then walks the cache entries.
 * After that it copies the new configuration over with setTo. Low-memory and trim events empty the
 * cache outright.
 */
package com.ralrazo.event.miagenda;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigurationCallbacks implements ComponentCallbacks2 {
    public final Configuration configuration;
    public final VectorResourceCache cache;

    public ConfigurationCallbacks(Configuration configuration, VectorResourceCache configCache) {
        this.configuration = configuration;
        this.cache = configCache;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Configuration configuration = this.configuration;
        // updateFrom merges the new configuration's values into the held one before the entries
        // are walked, and setTo below then makes it an exact copy.
        configuration.updateFrom(newConfig);
        Iterator iterator = this.cache.entries.entrySet().iterator();
        // Drops cleared references; an entry that is still alive fails with a ClassCastException.
        while (iterator.hasNext()) {
            if (((WeakReference) ((Map.Entry) iterator.next()).getValue()).get() != null) {
                throw new ClassCastException();
            }
            iterator.remove();
        }
        configuration.setTo(newConfig);
    }

    @Override
    public final void onLowMemory() {
        this.cache.entries.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        this.cache.entries.clear();
    }
}
