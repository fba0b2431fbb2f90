package com.ralrazo.event.miagenda;

import java.util.List;

/**
 * Combines separate x and y float sources into one animation.
 */
public final class SplitDimensionPathValue implements AnimatableSource {
    public final AnimatableFloat xDimension;
    public final AnimatableFloat yDimension;

    public SplitDimensionPathValue(AnimatableFloat xDimension, AnimatableFloat yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final ValueAnimation getValue() {
        ValueAnimation xAnimation = this.xDimension.getValue();
        ValueAnimation yAnimation = this.yDimension.getValue();
        // Both getValue results must be FloatValueAnimation, or this throws ClassCastException.
        return new SplitDimensionAnimation((FloatValueAnimation) xAnimation, (FloatValueAnimation) yAnimation);
    }

    @Override
    public final List getKeyframes() {
        // Keyframes are held per axis, so this combined source has none of its own.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // Static only when both axes are static.
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
