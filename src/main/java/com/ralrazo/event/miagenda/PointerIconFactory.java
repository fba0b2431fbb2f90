/*
 * Static helpers that forward directly to PointerIcon's create, getSystemIcon and load.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.PointerIcon;

public abstract class PointerIconFactory {
    /**
     * The hot spot is given in bitmap pixels, and PointerIcon.create rejects one that lies outside
     * the bitmap.
     */
    public static PointerIcon createIcon(Bitmap bitmap, float hotSpotX, float hotSpotY) {
        return PointerIcon.create(bitmap, hotSpotX, hotSpotY);
    }

    public static PointerIcon createSystemIcon(Context context, int type) {
        return PointerIcon.getSystemIcon(context, type);
    }

    public static PointerIcon loadIcon(Resources resources, int resourceId) {
        return PointerIcon.load(resources, resourceId);
    }
}
