/*
 * Compose DisposableEffectResult that runs the delegate held by the given ViewRefHolder when the
 * effect is disposed.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.runtime.DisposableEffectResult;

public final class CallbackDisposable implements DisposableEffectResult {
    public final ViewRefHolder callback;

    public CallbackDisposable(ViewRefHolder viewRefHolder) {
        this.callback = viewRefHolder;
    }

    @Override
    public final void dispose() {
        this.callback.delegate.invoke();
    }
}
