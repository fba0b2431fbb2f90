/*
 * Shape that wraps a Compose RoundRect. toRect reports the rect's bounds as a FilterValue of left,
 * top, right and bottom. Equality and hashing depend only on the wrapped rect.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class RectShape extends BundleCompat2 {
    public final RoundRect rect;

    public RectShape(RoundRect floatRect) {
        this.rect = floatRect;
        // A path is built only for a rect whose corners differ; a simple one is stored without it.
        if (!RoundRectKt.isSimple(floatRect)) {
            AndroidPath_androidKt.Path().addRoundRect(floatRect, androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
        }
    }

    @Override
    public final FilterValue toRect() {
        RoundRect rect = this.rect;
        // Corner radii are dropped, so a rect from (0,0) to (10,5) yields FilterValue(0, 0, 10,
        // 5).
        return new FilterValue(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RectShape)) {
            return false;
        }
        RectShape rectShape = (RectShape) obj;
        // RoundRect equality includes the corner radii, so two shapes with matching bounds but
        // different radii are not equal.
        return Intrinsics.areEqual((Object) this.rect, (Object) rectShape.rect);
    }

    @Override
    public final int hashCode() {
        return this.rect.hashCode();
    }
}
