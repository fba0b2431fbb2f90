package com.ralrazo.event.miagenda;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * The delayed steps of a press on a PopupTouchListener's view. Kind 0 (after the tap timeout)
 * keeps the parents from taking the touch; kind 1 (halfway to a long press) starts replaying the
 * touch to the popup when the subclass opens it.
 */
public final class PressRunnable implements Runnable {
    public final PopupTouchListener listener;
    public final int kind;

    public PressRunnable(PopupTouchListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View view = this.listener.view;
        ViewParent parent = view.getParent();
        if (this.kind == 0) {
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
        }
        this.listener.removePendingCallbacks();
        // A view that takes long clicks itself keeps the press.
        if (!view.isEnabled() || view.isLongClickable() || !this.listener.onTouchOutside()) {
            return;
        }
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
        view.onTouchEvent(cancel);
        cancel.recycle();
        this.listener.isTracking = true;
    }
}
