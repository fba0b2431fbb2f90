/*
 * Singleton helper that sets a view's focusable mode from an int and switches its default focus
 * highlight on or off.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class FocusableViewConfigurer {

    public static final FocusableViewConfigurer INSTANCE = new FocusableViewConfigurer();

    public final void setFocusableState(@NotNull View view, int i, boolean z) {
        view.setFocusable(i);
        view.setDefaultFocusHighlightEnabled(z);
    }
}
