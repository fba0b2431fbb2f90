package com.ralrazo.event.miagenda;

import android.os.SystemClock;
import android.view.MotionEvent;

public final class MotionHoverLambda extends ju0 implements xh0 {
    public final int kind;
    public final ComposeHost view;

    public MotionHoverLambda(ComposeHost composeHost, int i) {
        super(0);
        this.kind = i;
        this.view = composeHost;
    }

    @Override
    public final Object invoke() {
        // Kind 0 reposts hover handling and returns rm2.OooO00o. Other kinds return resolveHover's
        // result.
        switch (this.kind) {
            case 0:
                rescheduleHover();
                return rm2.OooO00o;
            default:
                return ComposeHost.resolveHover(this.view);
        }
    }

    // Re-posts the hover handling for hover-move and hover-enter events only.
    public final void rescheduleHover() {
        MotionEvent motionEvent = this.view.lastHoverEvent;
        if (motionEvent != null) {
            int actionMasked = motionEvent.getActionMasked();
            // A null last event, hover exit and every other action do nothing.
            if (actionMasked == 7 || actionMasked == 9) {
                ComposeHost composeHost = this.view;
                // The uptime stamp is taken before the runnable is posted.
                composeHost.lastHoverTime = SystemClock.uptimeMillis();
                composeHost.post(composeHost.hoverRunnable);
            }
        }
    }
}
