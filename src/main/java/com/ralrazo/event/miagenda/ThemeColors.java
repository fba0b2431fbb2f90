package com.ralrazo.event.miagenda;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.calendarus.commons.views.MyTextView;

/**
 * The app's theme colours (text, background, primary), read from its colour resources; MainAct
 * compares them on resume to know whether to rebuild its view.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getTextColor(Context context) {
        return context.getColor(R.color.text_dark);
    }

    public static int getBackgroundColor(Context context) {
        return context.getColor(R.color.you_background_color);
    }

    public static int getPrimaryColor(Context context) {
        return context.getColor(R.color.logoo);
    }

    /** Gives every MyTextView under the view the theme's text colour. */
    public static void applyAccentColors(Context context, View view) {
        if (view instanceof MyTextView) {
            ((MyTextView) view).setTextColor(getTextColor(context));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyAccentColors(context, group.getChildAt(i));
            }
        }
    }
}
