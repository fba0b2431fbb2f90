/*
 * Touch listener that passes every event to a ScaleGestureDetector first. When the fragment marks
 * a scale as in progress, it restores scrolling on the release that ends that scale.
 */
package com.ralrazo.event.miagenda;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.ralrazo.event.miagenda.views.MyScrollView;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final ScaleGestureDetector detector;
    public final CalendarFragment fragment;

    public ScaleTouchListener(ScaleGestureDetector scaleGestureDetector,
                              CalendarFragment calendarFragment) {
        this.detector = scaleGestureDetector;
        this.fragment = calendarFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ScaleGestureDetector scaleGestureDetector = this.detector;
        CalendarFragment calendarFragment = this.fragment;
        Intrinsics.checkNotNullParameter(calendarFragment, "this$0");
        scaleGestureDetector.onTouchEvent(motionEvent);
        // On ACTION_UP after a scale gesture, re-enable scrolling.
        if (motionEvent.getAction() != 1 || !calendarFragment.scaleInProgress) {
            // Returning false leaves the event to the view's own handling.
            return false;
        }
        MyScrollView scrollView = calendarFragment.scrollView;
        if (scrollView == null) {
            // An unset scrollView raises an uninitialized-property error instead of being skipped.
            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
            throw null;
        }
        scrollView.setScrollable(true);
        // Clearing the flag makes later releases without a new scale fall through to false.
        calendarFragment.scaleInProgress = false;
        return true;
    }
}
