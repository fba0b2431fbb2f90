package com.ralrazo.event.miagenda;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;

/**
 * Shared static helpers of the app under one name: the settings store, storage paths, display
 * size, content queries, error toasts, and the checks and enum entries of compiled Kotlin code
 * (handed on to the Kotlin runtime).
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static Options getConfig(Context context) {
        return new Options(context);
    }

    public static Options getOptions(Context context) {
        return new Options(context);
    }

    public static EnumEntries enumEntries(Enum[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    public static EnumEntries entriesOf(Enum[] values) {
        return kotlin.enums.EnumEntriesKt.enumEntries(values);
    }

    public static int compareValues(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static boolean sameValue(int first, int second) {
        return first == second;
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static int requireNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /** The primary shared storage's path, without a trailing slash. */
    public static String getInternalStoragePath(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    /** The removable SD card's root path, or "" when none is mounted. */
    public static String getSdCardPath(Context context) {
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir != null && Environment.isExternalStorageRemovable(dir)) {
                String path = dir.getAbsolutePath();
                int androidDir = path.indexOf("/Android/");
                return androidDir > 0 ? path.substring(0, androidDir) : path;
            }
        }
        return "";
    }

    /** The screen's size in pixels. */
    public static Point getDisplaySize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /** Whether the system runs animations (the animator duration scale is not off). */
    public static boolean shouldAnimate(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f;
    }

    /** Shows the error to the user in a toast. */
    public static void report(Context context, Exception e) {
        Toast.makeText(context, e.toString(), Toast.LENGTH_LONG).show();
    }

    /**
     * Queries the content provider and hands each row to callback; the last argument is the
     * defaults mask of the Kotlin call (no sort order is given). A failing query shows its error
     * only when showErrors is set.
     */
    public static void query(Context context, Uri uri, String[] projection, String selection,
            String[] selectionArgs, boolean showErrors, Function1 callback, int mask) {
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    callback.invoke(cursor);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            if (showErrors) {
                report(context, e);
            }
        }
    }
}
