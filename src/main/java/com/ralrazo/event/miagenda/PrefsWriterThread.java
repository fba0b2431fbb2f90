package com.ralrazo.event.miagenda;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;
import java.util.Set;

/**
 * Writes the values that OneSignalPrefs caches to their shared preferences files on its own
 * thread. Puts that come close together share one write: a flush runs at most once per
 * MIN_WRITE_INTERVAL_MS after the last one (lastSyncTime).
 */
public final class PrefsWriterThread extends HandlerThread {
    public static final long MIN_WRITE_INTERVAL_MS = 200L;

    public long lastSyncTime;
    public boolean started;
    private Handler handler;

    public PrefsWriterThread(String name) {
        super(name);
    }

    /** Queues one write of every cache; a write already waiting is replaced. Call after start(). */
    public synchronized void scheduleFlush() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        handler.removeCallbacksAndMessages(null);
        long delay = Math.max(0L, lastSyncTime + MIN_WRITE_INTERVAL_MS - System.currentTimeMillis());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        }, delay);
    }

    private void flush() {
        for (Object o : OneSignalPrefs.prefsCache.entrySet()) {
            Map.Entry file = (Map.Entry) o;
            SharedPreferences prefs = OneSignalPrefs.getSharedPreferences((String) file.getKey());
            if (prefs == null) {
                return;
            }
            Map cache = (Map) file.getValue();
            SharedPreferences.Editor editor = prefs.edit();
            // Readers take the cache first, so it keeps its values after they reach the file.
            synchronized (cache) {
                for (Object e : cache.entrySet()) {
                    Map.Entry entry = (Map.Entry) e;
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        editor.putString(key, (String) value);
                    } else if (value instanceof Boolean) {
                        editor.putBoolean(key, (Boolean) value);
                    } else if (value instanceof Integer) {
                        editor.putInt(key, (Integer) value);
                    } else if (value instanceof Long) {
                        editor.putLong(key, (Long) value);
                    } else if (value instanceof Set) {
                        editor.putStringSet(key, (Set<String>) value);
                    } else if (value == null) {
                        editor.remove(key);
                    }
                }
            }
            editor.commit();
        }
        synchronized (this) {
            lastSyncTime = System.currentTimeMillis();
        }
    }
}
