/*
 * Mutable holder of the density, layout direction, canvas and size used for drawing, compared by
 * value. equals checks all four fields, using SizeUtils for size, and hashCode mixes the same four
 * fields.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {

    public FloatSource density;

    public LayoutDirection layoutDirection;

    public GraphicsSink canvas;

    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        return Intrinsics.areEqual(this.density, drawParams.density) && this.layoutDirection == drawParams.layoutDirection && Intrinsics.areEqual(this.canvas, drawParams.canvas) && SizeUtils.areEqual(this.size, drawParams.size);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, starting from density. Because hashCode is
        // called on density, layoutDirection and canvas, none of them may be null here.
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (this.density.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + SizeUtils.asString(this.size) + ')';
    }
}
