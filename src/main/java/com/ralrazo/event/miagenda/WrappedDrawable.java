/*
 * Draws a delegate drawable, which may be null, in its own place: it hands on bounds, alpha and
 * color filter, and takes its size and opacity from the delegate. The callback field sends the
 * delegate's redraw and scheduling requests back through this drawable to its host.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws through its delegate. The delegate is given callback, so its invalidation
 * and scheduling requests come back to this drawable and go on to whoever hosts it.
 */
public class WrappedDrawable extends Drawable {
    public Drawable delegate;

    /**
     * Kept in a field because a Drawable holds its callback only weakly. Field initializers run
     * before the constructor body, so the callback exists when the delegate is given it.
     */
    public final Drawable.Callback callback = new Drawable.Callback() {
        @Override
        public void invalidateDrawable(Drawable who) {
            invalidateSelf();
        }

        @Override
        public void scheduleDrawable(Drawable who, Runnable what, long when) {
            scheduleSelf(what, when);
        }

        @Override
        public void unscheduleDrawable(Drawable who, Runnable what) {
            unscheduleSelf(what);
        }
    };

    public WrappedDrawable(Drawable delegate) {
        this.delegate = delegate;
        // A null delegate is allowed; every method then draws and changes nothing.
        if (delegate != null) {
            delegate.setCallback(callback);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (delegate != null) {
            delegate.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (delegate != null) {
            delegate.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size, so with no delegate the drawable takes whatever bounds it is
        // given.
        return delegate != null ? delegate.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return delegate != null ? delegate.getIntrinsicHeight() : -1;
    }

    @Override
    public void setAlpha(int alpha) {
        if (delegate != null) {
            delegate.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (delegate != null) {
            delegate.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Nothing is drawn without a delegate, so the drawable reports TRANSPARENT.
        return delegate != null ? delegate.getOpacity() : PixelFormat.TRANSPARENT;
    }
}
