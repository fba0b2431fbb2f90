package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.core.view.ViewCompat;

/** View helpers; they hand on to androidx's ViewCompat. */
public final class ViewCompatUtils {
    private ViewCompatUtils() {
    }

    public static float getElevation(View view) {
        return ViewCompat.getElevation(view);
    }
}
