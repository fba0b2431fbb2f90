package com.ralrazo.event.miagenda;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/** View helpers over WindowInsetsWrapper; they hand on to androidx's ViewCompat. */
public final class ViewCompatCache {
    /** Per-view entries that view helpers keep (weakly keyed). */
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCompatCache() {
    }

    public static WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(ViewCompat.onApplyWindowInsets(view, insets.impl));
    }

    public static WindowInsetsWrapper dispatchApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        return new WindowInsetsWrapper(ViewCompat.dispatchApplyWindowInsets(view, insets.impl));
    }

    /** Keeps the attributes a view was inflated with, for the layout inspector. */
    public static void saveAttributeData(View view, android.content.Context context, int[] styleable, android.util.AttributeSet attrs, android.content.res.TypedArray typedArray, int defStyleAttr) {
        ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, typedArray, defStyleAttr, 0);
    }
}
