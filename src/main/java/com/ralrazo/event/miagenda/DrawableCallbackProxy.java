/*
 * Forwards invalidate, schedule and unschedule requests from any drawable to the single target
 * given at construction, ignoring which drawable made the request. The target then handles them
 * through its own callback, so a child's redraw and timing requests pass up through that target.
 */
package com.ralrazo.event.miagenda;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackProxy implements Drawable.Callback {
    public final Drawable drawable;

    public DrawableCallbackProxy(Drawable target) {
        this.drawable = target;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
        this.drawable.invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        this.drawable.scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.drawable.unscheduleSelf(runnable);
    }
}
