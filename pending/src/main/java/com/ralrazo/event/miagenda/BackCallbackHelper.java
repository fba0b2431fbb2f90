/*
 * Wraps the platform back-gesture API. getDispatcher returns an activity's
 * OnBackInvokedDispatcher. registerCallback wraps a ToolbarHolder in a BackCallback, registers it
 * through DispatcherHelper and returns the wrapper, which is the object unregisterCallback later
 * needs.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackHelper {
    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback registerCallback(final Object dispatcherObj, final ToolbarHolder callback) {
        Objects.requireNonNull(callback);
        BackCallback onBackInvokedCallback = new BackCallback(callback, 0);
        DispatcherHelper.registerBackCallback((OnBackInvokedDispatcher) dispatcherObj, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    /**
     * Both arguments are untyped. The first must be an OnBackInvokedDispatcher, or the cast throws
     * ClassCastException.
     */
    public static void unregisterCallback(Object obj, Object obj2) {
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(DispatcherHelper.asBackCallback(obj2));
    }
}
