package com.ralrazo.event.miagenda;

import android.graphics.Color;

/** Parameter checks (handed on to Intrinsics) and the text colour that reads on a background. */
public final class CoreUtils {
    private CoreUtils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** White (-1) on a dark background, dark grey on a light one, by perceived brightness. */
    public static int getContrastColor(int background) {
        double brightness = Color.red(background) * 0.299 + Color.green(background) * 0.587 + Color.blue(background) * 0.114;
        return brightness >= 149 ? 0xFF333333 : Color.WHITE;
    }
}
