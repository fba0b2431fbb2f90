/*
 * Static helpers that take a Context as their first argument, throw if it is null, and then
 * resolve a string, a pixel dimension, a color or a LayoutInflater from it.
 */
package com.ralrazo.event.miagenda.Ads.extensions;

import android.content.Context;
import android.view.LayoutInflater;

import com.ralrazo.event.miagenda.ColorCompat;
import com.ralrazo.event.miagenda.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContextExtentionKt {
    @NotNull
    public static final String string(@NotNull Context $this$string, int resId) {
        Intrinsics.checkNotNullParameter($this$string, "<this>");
        // getString throws Resources.NotFoundException when resId does not exist.
        String string = $this$string.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final int dimen(@NotNull Context $this$dimen, int resId) {
        Intrinsics.checkNotNullParameter($this$dimen, "<this>");
        // The size is converted to whole pixels, and a dimension that is non-zero but under one
        // pixel still returns at least 1.
        return $this$dimen.getResources().getDimensionPixelSize(resId);
    }

    public static final int color(@NotNull Context $this$color, int resId) {
        Intrinsics.checkNotNullParameter($this$color, "<this>");
        return ColorCompat.getColor($this$color, resId);
    }

    @NotNull
    public static final LayoutInflater getInflater(@NotNull Context $this$inflater) {
        Intrinsics.checkNotNullParameter($this$inflater, "<this>");
        LayoutInflater from = LayoutInflater.from($this$inflater);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        return from;
    }
}
