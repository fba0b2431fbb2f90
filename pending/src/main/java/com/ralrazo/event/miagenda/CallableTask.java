/*
 * Runs one of five jobs as a Callable, picked by the mode given at construction, with source cast
 * to the type that mode needs. Mode 0 loads a cached config from a JSON file in app storage. Mode
 * 1 hands out the next alarm id kept in the WorkDatabase preferences. Modes 2 and 3 delegate to
 * ConfigReader and RemoteConfigService, and any other mode flushes a marked cache to a sink. Mode
 * and source must match, or call fails with ClassCastException.
 */
package com.ralrazo.event.miagenda;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallableTask implements Callable {
    public final int mode;
    public final Object source;

    public CallableTask(Object obj, int i) {
        this.mode = i;
        this.source = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.mode) {
            case 0: {
                ConfigFile configFile = (ConfigFile) this.source;
                // Holding the ConfigFile's lock while reading keeps out other code that locks the
                // same object until the file is parsed.
                synchronized (configFile) {
                    FileInputStream stream = null;
                    try {
                        stream = configFile.context.openFileInput(configFile.fileName);
                        int available = stream.available();
                        byte[] buffer = new byte[available];
                        // The buffer is sized from available(). An IOException here is not caught,
                        // so it leaves call through its throws clause after the finally block
                        // closes the stream.
                        stream.read(buffer, 0, available);
                        String json = new String(buffer, "UTF-8");
                        return CachedConfig.fromJson(new JSONObject(json));
                    } catch (JSONException | FileNotFoundException e) {
                        // A missing or malformed file yields no result
                        return null;
                    } finally {
                        if (stream != null) {
                            stream.close();
                        }
                    }
                }
            }
            case 1:
                WorkDatabase db = (WorkDatabase) ((CollapseState) this.source).database;
                Long value = db.preferenceDao().getLongValue("next_alarm_manager_id");
                int nextId = value != null ? (int) value.longValue() : 0;
                // Stores the following id and returns the current one. A stored 41 returns 41 and
                // stores 42, and Integer.MAX_VALUE returns itself and wraps the stored value to 0.
                // An absent preference starts at 0.
                db.preferenceDao().insertPreference(new Preference("next_alarm_manager_id", (long) (nextId != Integer.MAX_VALUE ? nextId + 1 : 0)));
                return Integer.valueOf(nextId);
            case 2:
                return ConfigReader.read((ByteArrayInputStream) this.source, null);
            case 3:
                return ((RemoteConfigService) this.source).fetch();
            default:
                MarkedCache cache = (MarkedCache) this.source;
                ((AtomicReference) cache.pending).set(null);
                Map map = null;
                synchronized (cache) {
                    if (((AtomicMarkableReference) cache.cache).isMarked()) {
                        CacheEntry snap = (CacheEntry) ((AtomicMarkableReference) cache.cache).getReference();
                        synchronized (snap) {
                            // Copies the values under the entry's own lock, so the sink gets a
                            // fixed map that later changes to the entry cannot alter.
                            map = Collections.unmodifiableMap(new HashMap(snap.values));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) cache.cache;
                        // Clears the mark but keeps the same entry, so a repeat call publishes
                        // nothing until something marks it again.
                        atomicMarkableReference.set((CacheEntry) atomicMarkableReference.getReference(), false);
                    }
                }
                if (map != null) {
                    // Publishing runs after the cache lock is released, and only when the entry
                    // was marked.
                    Publisher publisher = (Publisher) cache.target;
                    ((Sink) publisher.sink).publish((String) publisher.key, map, cache.id);
                    return null;
                }
                return null;
        }
    }
}
