package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.core.graphics.TypefaceCompatUtil;

import java.nio.MappedByteBuffer;

/**
 * The base of the work operation states (SuccessStatus, FailureResult), with shared static helpers
 * under the same name: the failures the Compose and coroutine code throws, the sentinels of the
 * buffered streams, and the theme colours the pages and adapters read.
 */
public abstract class Assertions {

    /** Marks the end of a buffered stream. */
    public static final Object COMPLETE = new Object();

    /** Stands for a null item in a buffered stream. */
    public static final Object NULL_VALUE = new Object();

    /** An emptied slot of a flow's buffer. */
    public static final Object EMPTY = new Object();

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwPreconditionFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwRequireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    /** The object's identity hash code in hex, as debug strings show it. */
    public static String identityHashHex(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /** Stores value in the ring buffer's slot for index (the buffer's length is a power of two). */
    public static void setSlot(Object[] buffer, long index, Object value) {
        buffer[((int) index) & (buffer.length - 1)] = value;
    }

    public static int getTextColor(Context context) {
        return ThemeColors.getTextColor(context);
    }

    public static int getThemeColor(Context context) {
        return ThemeColors.getTextColor(context);
    }

    public static int getBackgroundColor(Context context) {
        return ThemeColors.getBackgroundColor(context);
    }

    /** The colour the colour picker's arrows and cursor take: the theme's text colour. */
    public static int resolveTheme(Context context) {
        return ThemeColors.getTextColor(context);
    }

    /** The list adapters' text colour. */
    public static int loadColumnCount(Context context) {
        return ThemeColors.getTextColor(context);
    }

    /** The list adapters' background colour. */
    public static int initialize(Context context) {
        return ThemeColors.getBackgroundColor(context);
    }

    /** The list adapters' primary colour. */
    public static int loadSpanCount(Context context) {
        return ThemeColors.getPrimaryColor(context);
    }

    /** Gives the empty-list view's texts the theme's text colour. */
    public static void bindEmptyView(Activity activity, View emptyView) {
        ThemeColors.applyAccentColors(activity, emptyView);
    }

    /** The font file behind the content URI, mapped read-only into memory, or null when it cannot be read. */
    public static MappedByteBuffer openMappedFile(Context context, Uri uri) {
        return (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, uri);
    }
}
