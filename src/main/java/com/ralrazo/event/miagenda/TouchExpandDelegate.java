/*
 * TouchDelegate that forwards touches starting inside hitRect to delegateView. A down inside
 * hitRect starts a gesture and is forwarded. Moves and ups are forwarded while the gesture is
 * active, and a cancel is forwarded and ends it. Before forwarding, coordinates are changed.
 * Points inside delegateRect, or moves beyond the slop-widened rect, are shifted relative to
 * delegateRect's top-left. Other forwarded points inside the slop area are moved to the view's
 * centre, so the view still counts them as inside.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchExpandDelegate extends TouchDelegate {
    public final Rect hitRect;
    public final Rect slopRect;
    public final Rect delegateRect;
    public final View delegateView;
    public final int touchSlop;
    /**
     * Set by a down inside hitRect and cleared only by a cancel; it decides whether later events
     * are forwarded.
     */
    public boolean insideTouch;

    public TouchExpandDelegate(Rect rect, Rect rect2, View view) {
        super(rect, view);
        // Touch slop comes from ViewConfiguration and is scaled for screen density.
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.hitRect = new Rect();
        this.slopRect = new Rect();
        this.delegateRect = new Rect();
        this.hitRect.set(rect);
        this.slopRect.set(rect);
        // A negative inset grows the rect on every side; with hitRect 10,10,50,50 and slop 8,
        // slopRect becomes 2,2,58,58.
        this.slopRect.inset(-this.touchSlop, -this.touchSlop);
        this.delegateRect.set(rect2);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean dispatchTouchEvent;
        boolean z;
        int i = (int) motionEvent.getX();
        int i2 = (int) motionEvent.getY();
        // The actions are 0 down, 1 up, 2 move and 3 cancel; any other action is not forwarded.
        switch (motionEvent.getAction()) {
            case 0:
                if (this.hitRect.contains(i, i2)) {
                    this.insideTouch = true;
                    z = true;
                    dispatchTouchEvent = true;
                    break;
                } else {
                    z = true;
                    dispatchTouchEvent = false;
                    break;
                }
            case 1:
            case 2:
                dispatchTouchEvent = this.insideTouch;
                // A move or up that has left slopRect sets z false, so its coordinates are shifted
                // rather than centred.
                if (dispatchTouchEvent && !this.slopRect.contains(i, i2)) {
                    z = false;
                    break;
                } else {
                    z = true;
                    break;
                }
            case 3:
                dispatchTouchEvent = this.insideTouch;
                this.insideTouch = false;
                z = true;
                break;
            default:
                z = true;
                dispatchTouchEvent = false;
                break;
        }
        if (dispatchTouchEvent) {
            if (!z || this.delegateRect.contains(i, i2)) {
                // With delegateRect left 100, top 40, a touch at 130,55 becomes 30,15 in the
                // view's own coordinates.
                motionEvent.setLocation(i - this.delegateRect.left, i2 - this.delegateRect.top);
            } else {
                // The point is placed at the view centre, for example 24,24 in a 48 by 48 view.
                motionEvent.setLocation(this.delegateView.getWidth() / 2, this.delegateView.getHeight() / 2);
            }
            return this.delegateView.dispatchTouchEvent(motionEvent);
        }
        // Events that are not forwarded are reported as unhandled.
        return false;
    }
}
