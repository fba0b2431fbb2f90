/*
 * Looks up string config values and toggles realtime fetching across a set of collaborators that
 * are all supplied through the constructor. getValue reads the activated snapshot first. When the
 * key is found there, it queues one ListenerNotification per registered consumer on the store's
 * executor and returns the value; otherwise it falls back to the defaults snapshot and then to an
 * empty string. setFetchEnabled writes the flag on the realtime client while holding the
 * componentBuilder lock. The static toMapList helper turns a JSON array of objects into a list of
 * string maps.
 */
package com.ralrazo.event.miagenda;

import com.google.android.gms.common.util.BiConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    public final ConfigStore configStore;
    public final RemoteConfigImpl remoteConfigImpl;
    public final ConfigCache configCache;
    public final CacheEntry defaultCache;
    public final CacheEntry activeCache;
    public final ActivityComponentBuilderImpl componentBuilder;
    public final Executor executor;
    public final AlarmScheduler alarmScheduler;
    public final UpdateFetcher updateFetcher;

    public final void setFetchEnabled(boolean enabled) {
        // The inner synchronized block takes the same monitor again, which Java allows because
        // monitors are reentrant, so it cannot block on itself.
        synchronized (componentBuilder) {
            ((RealtimeClient) componentBuilder.client).fetchEnabled = enabled;
            if (!enabled) {
                synchronized (componentBuilder) {
                    // Start right away when listeners are waiting.
                    if (!((LinkedHashSet) componentBuilder.listeners).isEmpty()) {
                        ((RealtimeClient) componentBuilder.client).scheduleFetch(0L);
                    }
                }
            }
        }
    }

    public final String getValue(String key) {
        ConfigStore store = this.configStore;
        // A null snapshot, meaning nothing has been activated, is handled the same way as a
        // missing key.
        ConfigSnapshot activeSnapshot = store.activatedCache.getSnapshot();
        String defaultValue = null;
        String value;
        if (activeSnapshot != null) {
            try {
                // getString throws JSONException when the key is absent; catching it turns a
                // missing key into null, which routes the call to the defaults path.
                value = activeSnapshot.configs.getString(key);
            } catch (JSONException err) {
                value = null;
            }
        } else {
            value = null;
        }
        if (value != null) {
            // The snapshot is read a second time, and listeners receive this second read, not the
            // one the value came from.
            ConfigSnapshot notifiedSnapshot = store.activatedCache.getSnapshot();
            if (notifiedSnapshot != null) {
                HashSet listeners = store.listeners;
                // Iteration holds the listeners set's lock so that additions or removals cannot
                // change the set mid-loop; the consumers run later on the executor, so getValue
                // may return before any of them runs.
                synchronized (listeners) {
                    for (BiConsumer consumer : (HashSet<BiConsumer>) store.listeners) {
                        store.executor.execute(new ListenerNotification(consumer, key, notifiedSnapshot));
                    }
                }
            }
        } else {
            ConfigSnapshot cachedDefault = store.defaultsCache.getSnapshot();
            if (cachedDefault != null) {
                try {
                    defaultValue = cachedDefault.configs.getString(key);
                } catch (JSONException ignored) {}
            }
            // When neither snapshot has the key the result is "", so callers cannot tell a missing
            // key from a key whose value is empty.
            value = (defaultValue != null) ? defaultValue : "";
        }
        return value;
    }

    public FirebaseRemoteConfig(ConfigCache configCache, Executor executor, CacheEntry activeCache, CacheEntry defaultCache, CacheEntry otherCache, RemoteConfigImpl remoteConfigImpl, ConfigStore configStore, UpdateFetcher updateFetcher, ActivityComponentBuilderImpl componentBuilder, AlarmScheduler alarmScheduler) {
        this.configCache = configCache;
        this.executor = executor;
        this.activeCache = activeCache;
        this.defaultCache = defaultCache;
        this.remoteConfigImpl = remoteConfigImpl;
        this.configStore = configStore;
        this.updateFetcher = updateFetcher;
        this.componentBuilder = componentBuilder;
        this.alarmScheduler = alarmScheduler;
    }

    /**
     * Every array element must be a JSONObject or getJSONObject throws; each value is read through
     * getString, so for example [{"a":"1"},{"b":"2"}] gives two single-entry maps, and an empty
     * array gives an empty list.
     */
    public static ArrayList toMapList(JSONArray jSONArray) throws JSONException {
        HashMap hashMap;
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            hashMap = new HashMap();
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            Iterator<String> keys = jSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                hashMap.put(next, jSONObject.getString(next));
            }
            arrayList.add(hashMap);
        }
        return arrayList;
    }
}
