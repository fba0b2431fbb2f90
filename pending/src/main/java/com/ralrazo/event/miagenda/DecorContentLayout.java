/*
 * Content frame that forwards key events and outside touches to a ToolbarHolder. Key events go to
 * the holder first and fall back to the normal frame dispatch. A press that starts beyond the
 * bounds closes the holder's panel 0 and is consumed.
 */
package com.ralrazo.event.miagenda;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

public final class DecorContentLayout extends ContentFrameLayout {
    public final ToolbarHolder delegate;

    @Override
    public final void setBackgroundResource(int resid) {
        setBackgroundDrawable(MetadataParser.getDrawable(getContext(), resid));
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuit: when the holder handles the event, the frame's own dispatch never runs.
        return this.delegate.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    // A touch just outside the bounds closes the panel.
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Action 0 is MotionEvent.ACTION_DOWN, so only the start of a gesture is tested.
        if (ev.getAction() == 0) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // There are five pixels of slack on every side: with width 100, x 105 stays inside and
            // x 106 counts as outside.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                ToolbarHolder toolbarHolder = this.delegate;
                toolbarHolder.closePanel(toolbarHolder.getPanel(0), true);
                // Returning true intercepts the gesture, so children do not receive it.
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public DecorContentLayout(ToolbarHolder toolbarHolder, ThemedContextWrapper context) {
        super(context, null);
        this.delegate = toolbarHolder;
    }
}
