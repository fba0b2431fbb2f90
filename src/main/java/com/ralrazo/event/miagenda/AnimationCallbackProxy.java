/*
 * Adapts the platform Animatable2 animation callback by forwarding each start and end event, with
 * its drawable, to the wrapped AnimationEndListener.
 */
package com.ralrazo.event.miagenda;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackProxy extends Animatable2.AnimationCallback {
    /**
     * Assigned once by the constructor and read on every forwarded event.
     */
    public final AnimationEndListener callback;

    @Override
    public void onAnimationStart(Drawable drawable) {
        this.callback.onAnimationStart(drawable);
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.callback.onAnimationEnd(drawable);
    }

    public AnimationCallbackProxy(AnimationEndListener callback) {
        super();
        this.callback = callback;
    }
}
