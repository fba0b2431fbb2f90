/*
 * Keeps a write-through cache over three SharedPreferences files, keyed first by file name and
 * then by key. putValue stores into the in-memory map and asks the PrefsWriterThread to flush.
 * getValue reads the map first and reads SharedPreferences only when the key is absent there. Each
 * file's map is locked while it is read or written, and the writer thread is started the first
 * time a flush runs with an app context.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;

import com.onesignal.OneSignal;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public abstract class OneSignalPrefs {
    public static final String TAG = OneSignal.class.getSimpleName();

    public static final HashMap prefsCache;

    public static final PrefsWriterThread writer;

    static {
        // Only these three names have maps. Any other prefsType gives a null map, and
        // synchronizing on it in getValue or putValue throws a NullPointerException.
        prefsCache = new HashMap();
        prefsCache.put(TAG, new HashMap());
        prefsCache.put("GTPlayerPurchases", new HashMap());
        prefsCache.put("OneSignalTriggers", new HashMap());
        PrefsWriterThread pw = new PrefsWriterThread("OSH_WritePrefs");
        pw.lastSyncTime = 0L;
        writer = pw;
    }

    /**
     * Flush prefs to writer.
     */
    public static void flushPrefs() {
        PrefsWriterThread pb = writer;

        synchronized (pb) {
            // Without an app context the flush is skipped, and values stay only in memory until a
            // later flush runs with a context.
            if (OneSignal.appContext != null) {
                // The started flag is checked under the writer's lock. This keeps start() from
                // being called twice, which Thread rejects with an exception.
                if (!pb.started) {
                    pb.start();
                    pb.started = true;
                }

                pb.scheduleFlush();
            }
        }
    }

    /**
     * Gets the value from the in-memory cache, falling back to the shared preferences.
     *
     * @param type         - Class type
     * @param defaultValue - default value.
     */
    public static Object getValue(String prefsType, String key, Class type, Object defaultValue) {
        HashMap cache = (HashMap) prefsCache.get(prefsType);
        synchronized (cache) {
            // Object type only asks whether the key is present
            if (type.equals(Object.class) && cache.containsKey(key))
                return true;

            Object value = cache.get(key);
            // A key cached with a null value still counts as present, so null is returned instead
            // of reading disk.
            if (value != null || cache.containsKey(key))
                return value;
        }

        SharedPreferences prefs = getSharedPreferences(prefsType);
        // Without a context the default is returned. For example, getInt(key, 10) yields 10.
        if (prefs == null)
            return defaultValue;

        if (type.equals(String.class))
            return prefs.getString(key, (String) defaultValue);
        else if (type.equals(Boolean.class))
            return prefs.getBoolean(key, (Boolean) defaultValue);
        else if (type.equals(Integer.class))
            return prefs.getInt(key, (Integer) defaultValue);
        else if (type.equals(Long.class))
            return prefs.getLong(key, (Long) defaultValue);
        else if (type.equals(Set.class))
            return prefs.getStringSet(key, (Set<String>) defaultValue);
            // Return boolean value that was found.
        else if (type.equals(Object.class))
            return prefs.contains(key);
        else
            return null;
    }

    public static boolean getBoolean(String prefsType, String key, boolean defaultValue) {
        return (boolean) getValue(prefsType, key, Boolean.class, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        // Always reads from the TAG file.
        return (int) getValue(TAG, key, Integer.class, defaultValue);
    }

    /**
     * Gets SharedPreferences.
     *
     * @param type - Shared preferences type to retrieve
     */
    public static synchronized SharedPreferences getSharedPreferences(String type) {
        // Returns null rather than throwing when no context is set, and getValue turns that into
        // the default value.
        Context context = OneSignal.appContext;
        if (context == null) {
            String message = "OneSignal.appContext null, could not read " + type + " from getSharedPreferences.";
            com.onesignal.oo0o0Oo.OooO0O0(LogLevel.WARN, message, new Throwable());

            return null;
        }

        return context.getSharedPreferences(type, Context.MODE_PRIVATE);
    }

    public static Set getStringSet(String key, HashSet defaultValue) {
        return (Set) getValue(TAG, key, Set.class, defaultValue);
    }

    public static String getString(String prefsType, String key, String defaultValue) {
        return (String) getValue(prefsType, key, String.class, defaultValue);
    }

    /**
     * Writes the data to memory as well Adds data to writer to write data to "disk"
     * (app's shared preferences).
     */
    public static void putValue(String prefsType, String key, Object value) {
        HashMap cache = (HashMap) prefsCache.get(prefsType);
        synchronized (cache) {
            cache.put(key, value);
        }
        flushPrefs();
    }

    public static void putBoolean(String prefsType, String key, boolean value) {
        putValue(prefsType, key, value);
    }

}
