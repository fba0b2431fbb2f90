/*
 * Mutable per-view state: a weak view reference, visible and clip rectangles, a visibility flag
 * and a last update time. The ViewDirtyListener is fixed at construction.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;

import java.lang.ref.WeakReference;

public final class ViewTransitionState {
    public final ViewDirtyListener callback;
    public long lastUpdateTime;
    public Rect clipRect;
    public Rect visibleRect;
    public boolean visible;
    /**
     * The view can be collected, so readers must handle get() returning null.
     */
    public final WeakReference viewRef;

    public ViewTransitionState(final WeakReference viewRef, final Rect visibleRect, final Rect clipRect, final ViewDirtyListener callback) {
        this.viewRef = viewRef;
        // A new state starts visible, with lastUpdateTime at 0 until it is first set.
        this.visible = true;
        this.visibleRect = visibleRect;
        this.clipRect = clipRect;
        this.callback = callback;
        this.lastUpdateTime = 0L;
    }
}
