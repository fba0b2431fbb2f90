/*
 * Waits until a frame layout is attached: on each layout change it checks whether the layout has a
 * parent, and on the first pass that does, it passes the stored holder to owner's OooO0o0.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.FrameLayout;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
    public final tg2 owner;

    public final FrameLayout layout;
    public final PageViewHolder callback;

    public OneShotLayoutListener(tg2 owner, FrameLayout layout, PageViewHolder callback) {
        this.owner = owner;
        this.layout = layout;
        this.callback = callback;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        FrameLayout layout = this.layout;
        if (layout.getParent() != null) {
            // Unregistering first makes the hand-off run once.
            layout.removeOnLayoutChangeListener(this);
            this.owner.OooO0o0(this.callback);
        }
    }
}
