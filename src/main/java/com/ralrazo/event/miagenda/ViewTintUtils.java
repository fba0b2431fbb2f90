package com.ralrazo.event.miagenda;

import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * Tints an icon view in one colour.
 */
public final class ViewTintUtils {

    private ViewTintUtils() {
    }

    public static void tintIcon(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
