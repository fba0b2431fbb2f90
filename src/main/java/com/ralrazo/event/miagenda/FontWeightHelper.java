/*
 * Reads the user's font weight adjustment from the context's current resource configuration
 * through one shared instance.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class FontWeightHelper {
    public static final FontWeightHelper INSTANCE = new FontWeightHelper();

    public final int getFontWeightAdjustment(@NotNull Context context) {
        // Read fresh on every call, so configuration changes show up.
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
