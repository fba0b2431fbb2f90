package com.ralrazo.event.miagenda;

public final class RectShape extends BundleCompat2 {
    public final FloatRect rect;

    public RectShape(FloatRect floatRect) {
        this.rect = floatRect;
        // Dispatch runs only for a non-empty rect; an empty one is stored without it.
        if (!ViewFinder.isEmpty(floatRect)) {
            Dispatcher.dispatch(new Callback2(), floatRect);
        }
    }

    @Override
    public final FilterValue toRect() {
        FloatRect rect = this.rect;
        return new FilterValue(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash depend only on rect, so shapes with equal rects act as the same key.
        if (!(obj instanceof RectShape)) {
            return false;
        }
        RectShape rectShape = (RectShape) obj;
        return Intrinsics.areEqual((Object) this.rect, (Object) rectShape.rect);
    }

    @Override
    public final int hashCode() {
        return this.rect.hashCode();
    }
}
