/*
 * Reads the view's unique drawing id, a per-view long that View provides from API 29.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public abstract class ViewDrawingIds2 {
    public static final long uniqueDrawingId(@NotNull View view) {
        long uniqueDrawingId;
        uniqueDrawingId = view.getUniqueDrawingId();
        return uniqueDrawingId;
    }
}
