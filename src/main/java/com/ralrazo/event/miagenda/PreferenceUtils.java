/*
 * Each helper opens an editor, sets one key and saves with apply, which updates memory at once and
 * writes to disk later without reporting failure.
 */
package com.ralrazo.event.miagenda;

import android.content.SharedPreferences;

/**
 * Writes of single settings to a preferences store.
 */
public abstract class PreferenceUtils {

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Same write as putBoolean.
     */
    public static void putBooleanPreference(SharedPreferences preferences, String key, boolean value) {
        putBoolean(preferences, key, value);
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
