/*
 * Reacts to view-tree touch-mode changes by writing a matching InputMode into the host's
 * notification processor, so Compose readers of that snapshot state see the new mode.
 */
package com.ralrazo.event.miagenda;

import android.view.ViewTreeObserver;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class TouchModeListener implements ViewTreeObserver.OnTouchModeChangeListener {
    public final ComposeHost host;

    public TouchModeListener(ComposeHost composeHost) {
        this.host = composeHost;
    }

    @Override
    public final void onTouchModeChanged(boolean inTouchMode) {
        NotificationProcessor notificationProcessor = this.host.notificationProcessor;
        // 1 = touch, 2 = keyboard
        int mode = inTouchMode ? 1 : 2;
        // getClass acts as a null check, so a missing processor throws before the state is
        // written.
        notificationProcessor.getClass();
        InputMode inputMode = new InputMode(mode);
        ((ParcelableSnapshotMutableState) notificationProcessor.inputModeState).setValue(inputMode);
    }
}
