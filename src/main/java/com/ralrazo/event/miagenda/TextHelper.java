/*
 * A set of independent static helpers for assembling strings and StringBuilders, small arithmetic
 * formulas, argument checks, SharedPreferences writes, analytics event logging and setting the
 * default locale. The class has no fields, so the helpers share no state; each one builds or
 * forwards its result in a single expression or a short sequence of appends.
 */
package com.ralrazo.event.miagenda;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okio.Path;

public abstract class TextHelper {
    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Maps a value into another space: value 5, origin 2, scale 3 and offset 1 give (5-2)*3+1 =
     * 10.
     */
    public static float scaledDifference(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /**
     * Folds a float's hash into a running hash by adding i and then multiplying by i2: for 0f, 7
     * and 31, (0+7)*31 = 217.
     */
    public static int hashFloat(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    public static int sumWithSize(int i, int i2, int i3, int i4) {
        return SizeCalculator.sizeOf(i) + i2 + i3 + i4;
    }

    // Touches the element's class before handing back a fresh ClassCastException.
    public static ClassCastException indexCastError(int i, ArrayList arrayList) {
        arrayList.get(i).getClass();
        return new ClassCastException();
    }

    /**
     * The prefix str comes first despite the parameter order: appendLong(42, "id=") gives "id=42".
     */
    public static String appendLong(long l, String str) {
        return new StringBuilder(str).append(l).toString();
    }

    /**
     * For example, joinInts(3, 4, "x", ",") gives "x3,4".
     */
    public static String joinInts(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * The view, adapter, layout manager and context are turned into strings by concatenation, so a
     * null adapter prints as "null". The caller's builder is mutated, and its full text is
     * returned.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String surround(String str, androidx.fragment.app.Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * The prefix str goes before the builder's current content, and the builder itself is left
     * unchanged.
     */
    public static String prefixBuilder(StringBuilder builder, String str) {
        return new StringBuilder(str).append((Object) builder).toString();
    }

    /**
     * Mutates the caller's builder by appending "true" or "false" and then c, and returns the
     * builder's whole text.
     */
    public static String appendFlag(StringBuilder builder, boolean flag, char c) {
        builder.append(flag);
        builder.append(c);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending.
     */
    public static StringBuilder builderWithInts(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static String appendPath(Path path, String str) {
        return new StringBuilder(str).append(path).toString();
    }

    /**
     * Runs Intrinsics.checkNotNullExpressionValue on both strings and then returns a new, empty
     * builder that is unrelated to either of them.
     */
    public static StringBuilder logAndCreateBuilder(String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(str, str2);
        return new StringBuilder();
    }

    public static HashMap mapOf(Class cls, ValueHolder2 valueHolder2) {
        HashMap hashMap = new HashMap<>();
        hashMap.put(cls, valueHolder2);
        return hashMap;
    }

    public static StringBuilder builderOf(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder concatToBuilder(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    // Creates the locale for the given language and makes it the JVM default.
    public static Locale setDefaultLocale(String language) {
        Locale locale = new Locale(language);
        // This changes the result of every later Locale.getDefault() call in the process, not just
        // for this caller.
        Locale.setDefault(locale);
        return locale;
    }

    public static void logEvent(FirebaseAnalytics analytics, String eventName) {
        // A null analytics throws NullPointerException here; logEventChecked is the variant that
        // skips that case.
        analytics.logEvent(eventName, new Bundle());
    }

    // Logs the event only once analytics is set up (it is null before MainApplication.onCreate).
    public static void logEventChecked(FirebaseAnalytics analytics, String eventName) {
        if (analytics != null) {
            logEvent(analytics, eventName);
        }
    }

    /**
     * Runs ArgumentChecks.checkValue on each of the five ints in argument order.
     */
    public static void checkAll(int i, int i2, int i3, int i4, int i5) {
        ArgumentChecks.checkValue(i);
        ArgumentChecks.checkValue(i2);
        ArgumentChecks.checkValue(i3);
        ArgumentChecks.checkValue(i4);
        ArgumentChecks.checkValue(i5);
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        // apply() makes the new value visible in memory at once but writes to disk asynchronously
        // and reports no failure.
        preferences.edit().putInt(key, value).apply();
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Performs the same appends as appendAndFail but reports nothing.
     */
    public static void appendAll(StringBuilder builder, int i, String str, String str2, String str3) {
        builder.append(i);
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
    }

    // Fails with a ClassCastException for any non-null value.
    public static void requireNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void checkedLogEvent(FirebaseAnalytics analytics, String eventName) {
        // Unlike logEventChecked, a null analytics is passed to Intrinsics.checkNotNull instead of
        // being skipped.
        Intrinsics.checkNotNull(analytics);
        analytics.logEvent(eventName, new Bundle());
    }

    // Builds the message and reports it; never returns normally.
    public static void appendAndFail(StringBuilder builder, int i, String str, String str2, String str3) {
        builder.append(i);
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        ErrorReporter.fail(builder.toString());
        // If ErrorReporter.fail ever returned, throw null would raise a NullPointerException, so
        // control still cannot leave normally.
        throw null;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // The map is copied first, so later changes to hashMap do not show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap<>(hashMap));
    }
}
