package com.ralrazo.event.miagenda;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

/**
 * View calls of the Kotlin extension helpers: hiding a view and tinting an image.
 */
public final class ViewExtensions {

    private ViewExtensions() {
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void applyColorFilter(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
