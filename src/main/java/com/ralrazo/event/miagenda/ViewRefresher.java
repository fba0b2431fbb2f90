/*
 * Singleton whose refreshView only hands the view to ViewPropertyHelper.disableForceDarkView.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewRefresher {

    public static final ViewRefresher INSTANCE = new ViewRefresher();

    public final void refreshView(@NotNull View view) {
        ViewPropertyHelper.disableForceDarkView(view);
    }
}
