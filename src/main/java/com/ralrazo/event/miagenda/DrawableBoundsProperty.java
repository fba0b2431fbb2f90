/*
 * Animation property that reads and writes a Drawable's top-left corner as a PointF, keeping the
 * Drawable's width and height.
 */
package com.ralrazo.event.miagenda;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableBoundsProperty extends Property {
    /**
     * Scratch rectangle reused by both get and set, so each call overwrites what the previous call
     * left in it.
     */
    public Rect bounds = new Rect();

    public DrawableBoundsProperty(Class cls, String str) {
        super(cls, str);
    }

    @Override
    public final Object get(Object object) {
        Drawable drawable = (Drawable) object;
        drawable.copyBounds(this.bounds);
        return new PointF(this.bounds.left, this.bounds.top);
    }

    @Override
    public final void set(Object object, Object object2) {
        Drawable drawable = (Drawable) object;
        PointF pointF = (PointF) object2;
        drawable.copyBounds(this.bounds);
        // Rounds the point to whole pixels, and offsetTo moves the rectangle without resizing it.
        // For example, bounds (10,20,110,70) with point (5.6,7.4) become (6,7,106,57).
        this.bounds.offsetTo(Math.round(pointF.x), Math.round(pointF.y));
        drawable.setBounds(this.bounds);
    }
}
