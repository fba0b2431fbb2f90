/*
 * Routes each animation frame by kind: kind 0 passes the animator and the Rect payload to
 * ExpandCollapseAnimationHelper, and any other kind invalidates the parent View of the
 * CollapseState target's wrapped view.
 */
package com.ralrazo.event.miagenda;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.internal.ExpandCollapseAnimationHelper;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast throws on the first frame.
     */
    public final Object target;
    public final Object payload;

    public AnimatorUpdateDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                ExpandCollapseAnimationHelper.OooO00o((ExpandCollapseAnimationHelper) this.target, (Rect) this.payload, valueAnimator);
                return;
            // Payload is ignored on this path.
            default:
                ((View) ((ViewWrapper) ((CollapseState) this.target).viewWrapper).view.getParent()).invalidate();
                return;
        }
    }
}
