/*
 * Static pass-throughs to android.view.DisplayCutout: one builds a cutout from a safe-inset
 * rectangle and a list of bounding rectangles, and the rest read its bounding rectangles or one of
 * its four safe insets. DisplayCutout exists from API 28, and a null cutout throws
 * NullPointerException.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutCompat {
    public static DisplayCutout create(Rect safeInset, List<Rect> boundingRects) {
        return new DisplayCutout(safeInset, boundingRects);
    }

    public static List<Rect> getBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }
}
