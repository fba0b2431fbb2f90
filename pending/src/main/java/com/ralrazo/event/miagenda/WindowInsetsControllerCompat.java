/*
 * Picks the insets-controller implementation for a window and keeps it in impl. The one-argument
 * constructor always uses the API 30 implementation around the given controller. The window
 * constructor uses it on SDK 30 and above and the legacy implementation below that. Both first
 * build a NotificationProcessor and hand it to the implementation.
 */
package com.ralrazo.event.miagenda;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public final PreferencesHolder impl;

    public WindowInsetsControllerCompat(
            WindowInsetsController insetsController) {
        NotificationProcessor listener = new NotificationProcessor();
        ControllerWrapper wrapper = new ControllerWrapper(null, 20);
        wrapper.controller = insetsController;
        // The wrapper carrying the controller is attached to the listener before the
        // implementation is built around it.
        listener.payload = wrapper;
        impl = new InsetsControllerApi30(insetsController, listener);
    }

    public WindowInsetsControllerCompat(Window window, View view) {
        NotificationProcessor listener = new NotificationProcessor(view);
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 obj = new InsetsControllerApi30(window.getInsetsController(), listener);
            // The window is set after construction because the API 30 constructor takes only the
            // controller and listener.
            obj.window = window;
            impl = obj;
        } else {
            impl = new InsetsControllerLegacy(window, listener);
        }
    }
}
