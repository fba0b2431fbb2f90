package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewGroup;

import org.joda.time.DateTime;

import java.io.Closeable;

/**
 * Small shared helpers: a binding's child view lookup, closing a resource the way Kotlin's use
 * does and seconds of a date-time.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** The view with the id among root's descendants, or null. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Closes the resource, keeping a close failure as suppressed by cause when there is one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The date-time in Unix seconds. */
    public static long toSeconds(DateTime dateTime) {
        return dateTime.getMillis() / 1000L;
    }
}
