package com.ralrazo.event.miagenda;

import android.content.Context;
import android.widget.GridLayout;

/**
 * The year page's theme colours: text, today's highlight (the primary colour) and the month grid.
 */
public final class ThemeHelper {

    private ThemeHelper() {
    }

    public static int getTextColor(Context context) {
        return ThemeColors.getTextColor(context);
    }

    public static int getHighlightColor(Context context) {
        return ThemeColors.getPrimaryColor(context);
    }

    /** Gives the grid's texts the theme's text colour. */
    public static void applyGridStyle(Context context, GridLayout grid) {
        ThemeColors.applyAccentColors(context, grid);
    }
}
