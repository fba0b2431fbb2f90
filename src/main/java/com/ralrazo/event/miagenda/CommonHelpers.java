package com.ralrazo.event.miagenda;

import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app language's Locale and a one-value preference write.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    public static Locale getLocale(String language) {
        return new Locale(language);
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
