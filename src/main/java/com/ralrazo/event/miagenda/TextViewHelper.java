/*
 * Static helpers that forward to TextView for the text locale and the relative compound drawables.
 */
package com.ralrazo.event.miagenda;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Locale;

public abstract class TextViewHelper {
    public static void setTextLocale(TextView textView, Locale locale) {
        textView.setTextLocale(locale);
    }

    /**
     * Arguments are start, top, end and bottom, so in a right-to-left layout the start drawable
     * appears on the right. Each drawable gets its intrinsic size as bounds, and null leaves that
     * side empty.
     */
    public static void setCompoundDrawables(TextView textView, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, drawable2, drawable3, drawable4);
    }

    /**
     * Returns the drawables in the same start, top, end, bottom order that setCompoundDrawables
     * takes.
     */
    public static Drawable[] getCompoundDrawables(TextView textView) {
        return textView.getCompoundDrawablesRelative();
    }
}
