/*
 * Static pass-throughs for a PopupWindow's overlap-anchor flag and window layout type. Each method
 * forwards its argument unchanged and returns the popup's own result.
 */
package com.ralrazo.event.miagenda;

import android.widget.PopupWindow;

public abstract class PopupWindowCompat2 {
    public static boolean isOverlapAnchor(PopupWindow popupWindow) {

        return popupWindow.getOverlapAnchor();

    }


    public static int getWindowLayoutType(PopupWindow popupWindow) {

        return popupWindow.getWindowLayoutType();

    }


    public static void setOverlapAnchor(PopupWindow popupWindow, boolean overlapAnchor) {

        popupWindow.setOverlapAnchor(overlapAnchor);

    }


    public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {

        popupWindow.setWindowLayoutType(layoutType);

    }

}
