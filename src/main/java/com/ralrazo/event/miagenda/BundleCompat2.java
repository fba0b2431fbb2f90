package com.ralrazo.event.miagenda;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.webkit.WebViewFeature;

import java.lang.reflect.Field;

/**
 * Merged static helpers: snapshot state creation (compose runtime), offset arithmetic on packed
 * int offsets, equality and null checks, bounded system properties, reflective static field
 * reads, drawables and WebView features (handed on to appcompat and webkit). As a base class it
 * is a shape's outline, which gives its bounds as a rect.
 */
public abstract class BundleCompat2 {

    public BundleCompat2() {
    }

    /** The bounds of this outline. */
    public abstract FilterValue toRect();

    /** A snapshot state holding value, changed when an unequal value is set. */
    public static ParcelableSnapshotMutableState mutableStateOf(Object value) {
        return (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** Sum of two int offsets packed x high, y low. */
    public static long plus(long a, long b) {
        return PreferencesHolder.pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }

    /** Difference of two int offsets packed x high, y low. */
    public static long minus(long a, long b) {
        return PreferencesHolder.pack((int) (a >> 32) - (int) (b >> 32), (int) a - (int) b);
    }

    /** The aligned offset moved by position. */
    public static long offsetOf(long alignedOffset, long position) {
        return plus(alignedOffset, position);
    }

    /**
     * The long system property name, or defaultValue when it is not set; a value that is not a
     * number or lies outside minValue..maxValue fails.
     */
    public static long systemPropertyInt(long defaultValue, long minValue, long maxValue, String name) {
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + '\'');
        }
        if (value < minValue || value > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + '\'');
        }
        return value;
    }

    /** The value of the static field name of owner. */
    @SuppressWarnings("unchecked")
    public static <T> T lookupField(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Drawable getDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    /** Whether the installed WebView supports feature. */
    public static boolean hasFeature(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }
}
