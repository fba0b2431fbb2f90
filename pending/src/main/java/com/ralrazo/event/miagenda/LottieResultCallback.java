/*
 * Delivers an asynchronous Lottie load result to a LottieAnimationView held only by a weak
 * reference, so a view that has been collected simply drops the result. Type 0 treats the result
 * as a failure Throwable. Any other type treats it as an AnimationComposition and sets it on the
 * view.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieResultCallback implements ResultListener {
    public final int type;
    public final WeakReference viewRef;

    public LottieResultCallback(final LottieAnimationView referent, final int type) {
        this.type = type;
        // Both branches store the same weak reference, so the type only takes effect in onResult.
        switch (type) {
            case 1: {
                this.viewRef = new WeakReference<>(referent);
                return;
            }
            default: {
                this.viewRef = new WeakReference<>(referent);
                return;
            }
        }
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.type) {
            case 0: {
                final Throwable ex = (Throwable)o;
                final LottieAnimationView lottieAnimationView = (LottieAnimationView)this.viewRef.get();
                if (lottieAnimationView != null) {
                    // Show the fallback image, then report the failure
                    final int fallbackResource = lottieAnimationView.OooOO0;
                    // Zero means no fallback resource, so the current image is kept.
                    if (fallbackResource != 0) {
                        lottieAnimationView.setImageResource(fallbackResource);
                    }
                    // A null per-view listener falls back to the static
                    // LottieAnimationView.OooOo00, so the failure is always passed to some
                    // listener.
                    final ResultListener failureListener = lottieAnimationView.OooO;
                    (failureListener == null ? LottieAnimationView.OooOo00 : failureListener).onResult(ex);
                }
                return;
            }
            // Every type other than 0, including 1, is handled as a successful composition load.
            default: {
                final AnimationComposition composition = (AnimationComposition)o;
                final LottieAnimationView lottieAnimationView = (LottieAnimationView)this.viewRef.get();
                if (lottieAnimationView != null) {
                    lottieAnimationView.setComposition(composition);
                }
                return;
            }
        }
    }
}
