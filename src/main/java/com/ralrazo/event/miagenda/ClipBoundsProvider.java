/*
 * Returns a stored rectangle whose handling depends on the mode. Mode 0 always returns it as is,
 * while any other mode turns an empty rectangle into null.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;

public final class ClipBoundsProvider extends RectProvider {
    public final int mode;
    public final Rect bounds;

    public ClipBoundsProvider(int mode, Rect bounds) {
        this.mode = mode;
        this.bounds = bounds;
    }

    @Override
    public Rect getRect() {
        switch (this.mode) {
            case 0:
                return bounds;
            default:
                // For example, a zero-width rectangle in mode 1 gives null.
                return this.bounds.isEmpty() ? null : bounds;
        }
    }
}
