/*
 * Passes each incoming WindowInsets, wrapped as WindowInsetsCompat, to a callback, then lets the
 * view apply them itself and returns the original insets.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final DispatchLambda callback;

    public WindowInsetsListener(DispatchLambda dispatchLambda) {
        this.callback = dispatchLambda;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        CoreUtils.checkNotNullParameter(view, "view");
        CoreUtils.checkNotNullParameter(windowInsets, "insets");
        // With a null view the compat wrapper is not tied to any view's root insets.
        WindowInsetsCompat wrapped = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
        this.callback.invoke(wrapped);
        // The view's own handling still runs after the callback, and the original insets are
        // returned whatever the view returned.
        view.onApplyWindowInsets(windowInsets);
        return windowInsets;
    }
}
