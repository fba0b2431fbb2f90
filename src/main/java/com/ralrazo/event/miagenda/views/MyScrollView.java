/*
 * A ScrollView whose touch handling can be switched off and whose vertical offset is pushed to a
 * listener on every scroll change.
 */
package com.ralrazo.event.miagenda.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.ralrazo.event.miagenda.ScrollPositionListener;

/**
 * The hour column of the week view: a ScrollView that can be locked (while a pinch zoom runs) and
 * tells a ScrollPositionListener its position.
 */
public final class MyScrollView extends ScrollView {
    public boolean scrollable = true;
    public ScrollPositionListener scrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When locked, returning false without calling super lets touches pass on and keeps
        // ScrollView from starting its own drag.
        return scrollable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable && super.onTouchEvent(event);
    }

    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        // The listener is optional, and only the new top offset is passed on.
        if (scrollListener != null) {
            scrollListener.onScrollPosition(this, top);
        }
    }
}
