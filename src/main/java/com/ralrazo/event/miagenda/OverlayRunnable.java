package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.MainAct;

/**
 * Kind 16 is posted when MainAct sends the user to the draw-over-apps settings: it marks the check
 * that onResume makes on the way back, which goes on with the phone-state and notification step
 * once the permission is there.
 */
public final class OverlayRunnable implements Runnable {
    public final MainAct activity;
    public final int kind;

    public OverlayRunnable(MainAct activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.activity.pendingOverlayCheck = true;
                return;
        }
    }
}
