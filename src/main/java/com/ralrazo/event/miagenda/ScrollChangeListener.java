/*
 * View-tree scroll observer that forwards every scroll change to the ComposeHost it was given,
 * holding no state beyond that host.
 */
package com.ralrazo.event.miagenda;

import android.view.ViewTreeObserver;

public final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ComposeHost host;

    public ScrollChangeListener(ComposeHost composeHost) {
        this.host = composeHost;
    }

    @Override
    public final void onScrollChanged() {
        this.host.handleScrollChanged();
    }
}
