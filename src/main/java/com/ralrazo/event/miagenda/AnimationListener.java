/*
 * Adapts Android animator callbacks to one of two listener types chosen by the constructor. Kind 0
 * pairs a host object with an AnimationFinishedCallback, and kind 1 pairs a View with an
 * AnimationListener2. Both are held as Object and cast back in each callback according to kind.
 * Kind 1 forwards start, end and cancel, while kind 0 acts only at the end and leaves start and
 * cancel to the adapter's empty defaults.
 */
package com.ralrazo.event.miagenda;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationListener extends AnimatorListenerAdapter {

    /**
     * Typed Object because the real types of host and listener depend on kind; each callback casts
     * them by that value.
     */
    public final Object host;
    public final Object listener;
    public final int kind;

    public AnimationListener(com.onesignal.OooOO0O host, AnimationFinishedCallback listener) {
        super();
        this.kind = 0;
        this.host = host;
        this.listener = listener;
    }

    public AnimationListener(AnimationListener2 listener, View host) {
        super();
        this.kind = 1;
        this.listener = listener;
        this.host = host;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 1:
                AnimationListener2 listener2 = (AnimationListener2) this.listener;
                listener2.onAnimationCancel();
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                // At the end, the host's static method runs first and then the callback, which is
                // skipped when null.
                com.onesignal.OooOO0O.OooO00o((com.onesignal.OooOO0O) this.host);
                AnimationFinishedCallback bezierListener = (AnimationFinishedCallback) this.listener;
                if (bezierListener != null) {
                    bezierListener.onAnimationFinished();
                }
                break;
            default:
                // This cast relies on kind being 1, which only the View constructor sets.
                AnimationListener2 listener2 = (AnimationListener2) this.listener;
                listener2.onAnimationEnd();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 1:
                AnimationListener2 listener2 = (AnimationListener2) this.listener;
                listener2.onAnimationStart();
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

}
