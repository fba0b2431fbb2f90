package com.ralrazo.event.miagenda;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.room.RoomDatabase;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/**
 * Merged class. As a singleton it holds the app's default shared preferences (prefs, also read as
 * preferences). As a base class it is a loader callback whose onLoaded and onFailed do nothing
 * unless overridden. Its static helpers pack two ints into a long, check for null, start Room
 * builders and capture a coroutine context's thread-context state.
 */
public class PreferencesHolder {

    private static PreferencesHolder instance;

    public SharedPreferences prefs;
    public Object preferences;

    public PreferencesHolder() {
    }

    private PreferencesHolder(SharedPreferences prefs) {
        this.prefs = prefs;
        this.preferences = prefs;
    }

    /** The holder of the running application's default shared preferences. */
    public static synchronized PreferencesHolder getInstance() {
        if (instance == null) {
            instance = new PreferencesHolder(PreferenceManager.getDefaultSharedPreferences(ActivityThread.currentApplication()));
        }
        return instance;
    }

    public void onLoaded(Object result) {
    }

    public void onFailed(Throwable throwable) {
    }

    /** Packs first into the high 32 bits and second into the low ones (an IntOffset or IntSize). */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** Packs a width and a height as an IntSize. */
    public static long packSize(int width, int height) {
        return pack(width, height);
    }

    public static Object requireNotNull(Object value) {
        if (value == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return value;
    }

    /** A Room builder for the database class klass stored under name. */
    public static RoomDbBuilder databaseBuilder(Context context, Class<? extends RoomDatabase> klass, String name) {
        return new RoomDbBuilder(context, klass, name);
    }

    /** The thread-context state of context, captured once and restored around each call in it. */
    public static Object threadContextState(CoroutineContext context) {
        return ThreadContextKt.threadContextElements(context);
    }
}
