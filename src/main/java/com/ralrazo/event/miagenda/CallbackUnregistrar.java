/*
 * Compose DisposableEffectResult that unregisters a ComponentCallbacks2 from the application
 * context when disposed. The kind decides which concrete callback class the stored callbacks
 * object is cast to.
 */
package com.ralrazo.event.miagenda;

import android.content.ComponentCallbacks2;
import android.content.Context;

public final class CallbackUnregistrar implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Context context;
    public final ComponentCallbacks2 callbacks;

    public CallbackUnregistrar(Context context, ComponentCallbacks2 componentCallbacks2, int i) {
        this.kind = i;
        this.context = context;
        this.callbacks = componentCallbacks2;
    }

    @Override
    public final void dispose() {
        // Kind 0 expects a ConfigurationCallbacks and any other kind a ComponentTrimCallbacks. A
        // mismatched pair throws ClassCastException before anything is unregistered.
        switch (this.kind) {
            case 0:
                this.context.getApplicationContext().unregisterComponentCallbacks((ConfigurationCallbacks) this.callbacks);
                return;
            default:
                this.context.getApplicationContext().unregisterComponentCallbacks((ComponentTrimCallbacks) this.callbacks);
                return;
        }
    }
}
