/*
 * Forwards every global-layout pass of the observed view tree to the handler's
 * onGlobalLayoutChanged, adding no logic of its own.
 */
package com.ralrazo.event.miagenda;

import android.view.ViewTreeObserver;

public final class GlobalLayoutRelay implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LayoutUpdateHandler target;

    public GlobalLayoutRelay(LayoutUpdateHandler target) {
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.target.onGlobalLayoutChanged();
    }
}
