package com.ralrazo.event.miagenda;

import android.animation.ValueAnimator;

import com.andrognito.patternlockview.PatternLockView;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public AnimatorUpdateHandler(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(android.animation.ValueAnimator animator) {
        // Kind 0 needs a RingProgressDrawable target and a ProgressRing extra. Any other kind
        // needs a PatternLockView and a PatternDotState, or the casts fail.
        switch (kind) {
            case 0:
            {
                // The animator must produce Float values, or this cast throws.
                float value = (float) animator.getAnimatedValue();
                RingProgressDrawable drawable = (RingProgressDrawable) target;
                ProgressRing ring = (ProgressRing) extra;
                RingProgressDrawable.updateRing(value, ring);
                drawable.applyFraction(value, ring, false);
                drawable.invalidateSelf();
                break;
            }
            default:
            {
                float value = (float) animator.getAnimatedValue();
                ((PatternDotState) extra).progress = value;
                ((PatternLockView) target).invalidate();
                break;
            }
        }
    }
}
