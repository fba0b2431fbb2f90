package com.ralrazo.event.miagenda;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * A colour resource's value for the context's theme; the callers' name for AndroidX's
 * ContextCompat.getColor (the splash screen imports ContextCompat under this name).
 */
public final class ColorCompat {

    private ColorCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
