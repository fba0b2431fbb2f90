/*
 * Singleton that forwards child count, child creation, dimension and id calls directly to the
 * given ViewStructure and returns its results unchanged.
 */
package com.ralrazo.event.miagenda;

import android.view.ViewStructure;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewStructureCompat {
    public static final ViewStructureCompat INSTANCE = new ViewStructureCompat();

    /**
     * Returns the index that ViewStructure assigns to the first of the newly added children.
     */
    public final int addChildCount(@NotNull ViewStructure viewStructure, int i) {
        return viewStructure.addChildCount(i);
    }

    @Nullable
    public final ViewStructure newChild(@NotNull ViewStructure viewStructure, int i) {
        return viewStructure.newChild(i);
    }

    /**
     * Arguments pass through in ViewStructure.setDimens order: left, top, scroll x, scroll y,
     * width, height.
     */
    public final void setDimens(@NotNull ViewStructure viewStructure, int i, int i2, int i3, int i4, int i5, int i6) {
        viewStructure.setDimens(i, i2, i3, i4, i5, i6);
    }

    public final void setId(@NotNull ViewStructure viewStructure, int i, @Nullable String str, @Nullable String str2, @Nullable String str3) {
        viewStructure.setId(i, str, str2, str3);
    }
}
