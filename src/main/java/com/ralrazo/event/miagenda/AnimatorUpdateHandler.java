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
        // Any kind but 0 needs a PatternLockView and a PatternDotState, or the casts fail.
        switch (kind) {
            case 0:
                // CircularProgressDrawable's own ring animator: the served swiperefreshlayout keeps its copy; nothing here builds kind 0
                break;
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
