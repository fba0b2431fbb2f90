/*
 * Turns touches on an anchor view into tap and long-press timers and, once a gesture is being
 * tracked, hands the touch stream to a popup's content view. onTouch keeps isTracking between
 * calls. While it is false, onTouch posts PressRunnable callbacks on DOWN and cancels them on UP,
 * CANCEL or a move past the slop-extended bounds. While it is true, each event is remapped into
 * the popup content's coordinates and replayed there. Subclasses supply the popup and decide
 * whether dragging out of the view starts tracking, and detaching the view resets the tracking
 * state.
 */
package com.ralrazo.event.miagenda;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopupTouchListener
        implements View.OnTouchListener, View.OnAttachStateChangeListener {
    public final View view;
    public final float touchSlop;
    public final int tapTimeout;
    public final int midPressTimeout;
    /**
     * Scratch buffer reused for both getLocationOnScreen calls in onTouch, so no array is
     * allocated per event.
     */
    public final int[] screenLocation = new int[2];

    public boolean isTracking;
    public int activePointerId;

    public @Nullable
    PressRunnable tapRunnable;

    public @Nullable
    PressRunnable longPressRunnable;

    public PopupTouchListener(@NonNull View view) {
        this.view = view;

        view.setLongClickable(true);
        // Registering itself lets onViewDetachedFromWindow clear tracking when the view leaves its
        // window.
        view.addOnAttachStateChangeListener(this);

        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the tap and long-press timeouts; for example, tap 100 ms and long press
        // 500 ms give 300 ms.
        midPressTimeout =
                (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    public abstract boolean onTouchOutside();

    /**
     * Either runnable stays null until the first ACTION_DOWN, so each is checked before removal.
     */
    public final void removePendingCallbacks() {
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
    }

    public abstract @Nullable Popup getPopup();

    /**
     * Dismisses only a popup that is showing, yet returns true in every case, including when there
     * is no popup.
     */
    public boolean dismissPopup() {
        Popup popup = getPopup();
        if ((popup != null) && popup.isShowing()) {
            popup.dismiss();
        }
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // NOOP
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Resets the gesture state so the next touch after reattaching starts untracked, and drops
        // the pending tap callback.
        isTracking = false;
        activePointerId = -1;

        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;

        final View view = this.view;

        // Kept so that the event that ends tracking is still reported as consumed in the return
        // value.
        boolean prevIsTracking = isTracking;
        if (isTracking) {
            final Popup popup = getPopup();
            if ((popup != null) && popup.isShowing()) {
                PopupContentView dropDownList = (PopupContentView) popup.getPosition();
                if ((dropDownList != null) && dropDownList.isShown()) {
                    // A history-free copy is remapped and recycled, leaving the caller's event
                    // unchanged.
                    MotionEvent dropDownEvent = MotionEvent.obtainNoHistory(event);

                    int[] screenLocation = this.screenLocation;
                    view.getLocationOnScreen(screenLocation);

                    // Converts view-local to screen and then to drop-down-local coordinates; for
                    // example, a touch at (10,5) in a view at screen (100,200) with the list at
                    // (90,260) becomes (20,-55).
                    dropDownEvent.offsetLocation(screenLocation[0], screenLocation[1]);
                    dropDownList.getLocationOnScreen(screenLocation);

                    dropDownEvent.offsetLocation(-screenLocation[0], -screenLocation[1]);

                    // Replay the event to the dropdown list controller
                    boolean handled =
                            dropDownList.dispatchTouch(dropDownEvent, activePointerId);
                    dropDownEvent.recycle();

                    final int action = event.getActionMasked();
                    // Only a handled event that does not end the gesture keeps tracking; UP,
                    // CANCEL or an unhandled event falls through and dismisses the popup.
                    if (handled && (action != MotionEvent.ACTION_UP)
                            && (action != MotionEvent.ACTION_CANCEL)) {
                        // Keep tracking while the drop-down handles the gesture
                        isTracking = true;
                        return true;
                    }
                }
            }

            // With the base dismissPopup, which returns true, consumed becomes false here, so
            // tracking stops after this event.
            consumed = !dismissPopup();
        } else if (view.isEnabled()) {
            final int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // The first pointer of the gesture is remembered so that later MOVE events
                    // read that same finger.
                    activePointerId = event.getPointerId(0);
                    // Each runnable is created once and reused across gestures.
                    if (tapRunnable == null) {
                        tapRunnable = new PressRunnable(this, 0);
                    }
                    view.postDelayed(tapRunnable, tapTimeout);
                    if (longPressRunnable == null) {
                        longPressRunnable = new PressRunnable(this, 1);
                    }
                    view.postDelayed(longPressRunnable, midPressTimeout);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // A negative index means the tracked pointer is not in this event, so the move
                    // is ignored.
                    int index = event.findPointerIndex(activePointerId);
                    if (index >= 0) {
                        float x = event.getX(index);
                        float y = event.getY(index);
                        float touchSlop = this.touchSlop;
                        // The bounds are widened by touchSlop on every side; with width 200 and
                        // slop 16, x = -10 still counts as inside, while x = 216 is outside.
                        if ((x >= -touchSlop) && (y >= -touchSlop)
                                && (x < ((view.getRight() - view.getLeft()) + touchSlop))
                                && (y < ((view.getBottom() - view.getTop())
                                + touchSlop))) {
                            break;
                        }

                        removePendingCallbacks();
                        // The user has moved their finger outside of our boundaries.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        // Only a true result here sets consumed, which is what turns on tracking
                        // for the following events.
                        if (onTouchOutside()) {
                            consumed = true;
                            break;
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    removePendingCallbacks();
                    break;

                case MotionEvent.ACTION_CANCEL:
                    removePendingCallbacks();
                    break;
            }

            // The synthetic ACTION_CANCEL at (0,0) makes the view drop its own pressed state now
            // that this listener takes over the touch stream.
            if (consumed) {
                // Cancel the view's own press handling now that we track the touch.
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now,
                        MotionEvent.ACTION_CANCEL, 0, 0, 0);
                view.onTouchEvent(cancel);
                cancel.recycle();
            }
        }

        // Propagate our tracking state to the caller.
        isTracking = consumed;

        // The event counts as consumed if tracking starts now or was already active before this
        // call.
        return consumed || prevIsTracking;
    }
}
