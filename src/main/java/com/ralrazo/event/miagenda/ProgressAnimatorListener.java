package com.ralrazo.event.miagenda;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.loukwn.stagestepbar.StageStepBar;

/**
 * Mode 0 is lottie's own listener and does nothing here; any other mode casts callback to
 * StageStepBar. A mismatched callback fails with ClassCastException.
 */
public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Drawable.Callback callback;
    public final int mode;

    public ProgressAnimatorListener(Drawable.Callback callback, int i) {
        this.mode = i;
        this.callback = callback;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // LottieDrawable's own progress listener (its private compositionLayer and animator): the served lottie keeps its copy; nothing here builds mode 0
                return;
            default:
                StageStepBar.OooO00o((StageStepBar) this.callback, valueAnimator);
                return;
        }
    }
}
