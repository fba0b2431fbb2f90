/*
 * Null-checked helpers that set a View's visibility: gone hides it and frees its layout space, and
 * visible shows it.
 */
package com.ralrazo.event.miagenda.Ads.extensions;

import android.view.View;

import com.ralrazo.event.miagenda.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewExtensionsKt {

    public static final void gone(@NotNull View $this$gone) {
        Intrinsics.checkNotNullParameter($this$gone, "<this>");
        $this$gone.setVisibility(View.GONE);
    }

    public static final void visible(@NotNull View $this$visible) {
        Intrinsics.checkNotNullParameter($this$visible, "<this>");
        $this$visible.setVisibility(View.VISIBLE);
    }
}
