package com.ralrazo.event.miagenda;

import android.view.Window;

/**
 * Helper for accessing features in Window.
 */
public abstract class WindowCompat {

    /**
     * Window.setDecorFitsSystemWindows exists only from API 30.
     */
    public static void setFitsSystemWindows(Window window, boolean z) {
        window.setDecorFitsSystemWindows(z);
    }

}
