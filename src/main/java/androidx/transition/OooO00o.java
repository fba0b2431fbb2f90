/*
 * Animator listener that keeps the transition's mCurrentAnimators list in step with running
 * animators. Each animator is added on start, and on end it is removed both from that list and
 * from the map given at construction.
 */
package androidx.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.ArrayMap;

public final class OooO00o extends AnimatorListenerAdapter {
    public final Transition OooO0O0;
    public final ArrayMap OooO00o;

    public OooO00o(Transition transition, ArrayMap runningAnimators) {
        this.OooO0O0 = transition;
        this.OooO00o = runningAnimators;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.OooO00o.remove(animator);
        this.OooO0O0.mCurrentAnimators.remove(animator);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.OooO0O0.mCurrentAnimators.add(animator);
    }
}
