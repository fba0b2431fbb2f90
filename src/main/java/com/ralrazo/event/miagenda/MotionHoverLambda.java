/*
 * Zero-argument function bound to a ComposeHost. Kind 0 posts the host's hover handler again, and
 * any other kind returns ComposeHost.resolveHover's result. The repost path reads the host's last
 * hover event, stamps lastHoverTime with uptime and posts hoverRunnable to the view's queue.
 */
package com.ralrazo.event.miagenda;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MotionHoverLambda extends Lambda implements Function0 {
    public final int kind;
    public final ComposeHost view;

    public MotionHoverLambda(ComposeHost composeHost, int i) {
        super(0);
        this.kind = i;
        this.view = composeHost;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reposts hover handling and returns Unit.INSTANCE. Other kinds return resolveHover's
        // result.
        switch (this.kind) {
            case 0:
                rescheduleHover();
                return Unit.INSTANCE;
            default:
                return ComposeHost.resolveHover(this.view);
        }
    }

    // Re-posts the hover handling for hover-move and hover-enter events only.
    public final void rescheduleHover() {
        MotionEvent motionEvent = this.view.lastHoverEvent;
        if (motionEvent != null) {
            int actionMasked = motionEvent.getActionMasked();
            // A null last event, a hover exit (action 10) or any other action posts nothing.
            if (actionMasked == 7 || actionMasked == 9) {
                ComposeHost composeHost = this.view;
                composeHost.lastHoverTime = SystemClock.uptimeMillis();
                composeHost.post(composeHost.hoverRunnable);
            }
        }
    }
}
