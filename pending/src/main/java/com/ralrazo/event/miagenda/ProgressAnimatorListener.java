package com.ralrazo.event.miagenda;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import com.loukwn.stagestepbar.StageStepBar;

/**
 * Mode 0 casts callback to j11, and any other mode casts it to StageStepBar. A mismatched callback
 * fails with ClassCastException.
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
                j11 task = (j11) this.callback;
                f5 autoState = task.OoooO00;
                if (autoState == null) {
                    // A null state falls back to eu0.OooO00o.
                    autoState = eu0.OooO00o;
                }
                // When ENABLED, the drawable only invalidates itself. Otherwise the value goes to
                // OooOo0O if one is set, and is dropped if not.
                if (autoState == f5.ENABLED) {
                    task.invalidateSelf();
                    return;
                }
                ol resultCallback = task.OooOo0O;
                if (resultCallback != null) {
                    resultCallback.OooOOoo(task.OooO0oo.OooO00o());
                    return;
                }
                return;
            default:
                StageStepBar.OooO00o((StageStepBar) this.callback, valueAnimator);
                return;
        }
    }
}
