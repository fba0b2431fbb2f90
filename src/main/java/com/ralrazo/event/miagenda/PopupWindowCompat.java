/*
 * Forwards to PopupWindow.getMaxAvailableHeight, giving the height available for a popup anchored
 * to view at yOffset.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.PopupWindow;

public abstract class PopupWindowCompat {
    public static int getMaxAvailableHeight(PopupWindow popupWindow, View view, int yOffset, boolean ignoreBottomDecorations) {
        return popupWindow.getMaxAvailableHeight(view, yOffset, ignoreBottomDecorations);
    }
}
