/*
 * A Lottie animatable position made from separate x and y float values. Its animation is a
 * SplitDimensionPathKeyframeAnimation built from the float animations of both dimensions. It has
 * no keyframe list of its own, so getKeyframes always throws UnsupportedOperationException. It
 * counts as static only when both dimensions are static; because the check short-circuits, a
 * dynamic x means isStatic is never called on y.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final AnimatableFloatValue xDimension;
    public final AnimatableFloatValue yDimension;

    public SplitDimensionPathValue(AnimatableFloatValue xDimension, AnimatableFloatValue yDimension) {
        this.xDimension = xDimension;
        this.yDimension = yDimension;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        BaseKeyframeAnimation xAnimation = this.xDimension.createAnimation();
        BaseKeyframeAnimation yAnimation = this.yDimension.createAnimation();
        // Both createAnimation results must be FloatKeyframeAnimation, or this throws ClassCastException.
        return new SplitDimensionPathKeyframeAnimation((FloatKeyframeAnimation) xAnimation, (FloatKeyframeAnimation) yAnimation);
    }

    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
