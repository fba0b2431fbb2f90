/*
 * Bridges PopupWindow's dismiss callback to the host, calling host.onDismiss for every dismissal
 * with no filtering.
 */
package com.ralrazo.event.miagenda;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupHost host;

    public PopupDismissListener(PopupHost popupHostFragment) {
        this.host = popupHostFragment;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        host.onDismiss();
    }
}
