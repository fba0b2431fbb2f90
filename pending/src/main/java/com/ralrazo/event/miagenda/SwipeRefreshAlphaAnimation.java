/*
 * Animation that fades part of a SwipeRefreshLayout by setting the alpha of Oooo000 linearly from
 * fromAlpha to toAlpha as the fraction f goes from 0 to 1.
 */
package com.ralrazo.event.miagenda;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAlphaAnimation extends Animation {
    public final int fromAlpha;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final int toAlpha;

    public SwipeRefreshAlphaAnimation(SwipeRefreshLayout swipeRefreshLayout, int fromAlpha, int toAlpha) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    public final void applyTransformation(float f, Transformation transformation) {
        // The cast truncates: from 0 to 255 at f = 0.5 gives 127.5, set as 127.
        this.swipeRefreshLayout.Oooo000.setAlpha((int) (((float) this.fromAlpha) + (((float) (this.toAlpha - this.fromAlpha)) * f)));
    }
}
