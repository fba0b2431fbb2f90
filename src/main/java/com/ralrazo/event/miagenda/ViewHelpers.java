package com.ralrazo.event.miagenda;

import android.view.View;

/**
 * Hides a view (View.GONE).
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }
}
