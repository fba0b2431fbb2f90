package com.ralrazo.event.miagenda;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public abstract class ViewDrawingIds {
    /**
     * Static wrapper around View.getUniqueDrawingId, a platform method added in API 29.
     */
    public static final long uniqueDrawingId(@NotNull View view) {
        return view.getUniqueDrawingId();
    }
}
