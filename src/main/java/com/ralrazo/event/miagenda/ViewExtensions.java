package com.ralrazo.event.miagenda;

import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Tints an image view in one colour.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void applyColorFilter(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
