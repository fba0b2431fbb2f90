/*
 * Static back-invocation helpers: a cast to OnBackInvokedCallback, a typed read of a Messenger
 * extra, and callback registration with a fixed priority.
 */
package com.ralrazo.event.miagenda;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class OnBackInvokedCompat {
    public static OnBackInvokedCallback asCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        // Returns null when the intent has no ClientCallbackMessenger extra.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
}
