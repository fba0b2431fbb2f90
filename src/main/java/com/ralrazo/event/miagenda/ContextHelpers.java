package com.ralrazo.event.miagenda;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/**
 * The theme colours dialogs and pages are styled with, and the coroutine-context check of a
 * context switch.
 */
public final class ContextHelpers {

    private ContextHelpers() {
    }

    public static int getTextColor(Context context) {
        return ThemeColors.getTextColor(context);
    }

    public static int getBackgroundColor(Context context) {
        return ThemeColors.getBackgroundColor(context);
    }

    public static int getAccentColor(Context context) {
        return ThemeColors.getPrimaryColor(context);
    }

    /** A black-and-white theme: white text on a black background and primary colour. */
    public static boolean isBlackTheme(Context context) {
        return ThemeColors.getTextColor(context) == Color.WHITE
                && ThemeColors.getPrimaryColor(context) == Color.BLACK
                && ThemeColors.getBackgroundColor(context) == Color.BLACK;
    }

    public static void updateTextColors(Context context, View view) {
        ThemeColors.applyAccentColors(context, view);
    }

    /** Throws the cancellation when the context's job is no longer active. */
    public static void checkContextActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
