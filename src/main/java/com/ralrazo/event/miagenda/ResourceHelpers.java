package com.ralrazo.event.miagenda;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * A drawable resource tinted with one colour (a fresh mutable copy, so other users keep theirs).
 */
public final class ResourceHelpers {

    private ResourceHelpers() {
    }

    public static Drawable getColoredDrawable(Resources resources, int drawableId, int color) {
        Drawable drawable = resources.getDrawable(drawableId, null).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }
}
