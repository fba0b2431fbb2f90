/*
 * Contract for a popup that shows, dismisses, reports visibility and exposes a ListView.
 */
package com.ralrazo.event.miagenda;

import android.widget.ListView;

public interface Popup {
    boolean isShowing();

    ListView getPosition();

    void dismiss();

    void show();
}
