/*
 * Exposes one trim path's start, end and offset as three float animations and forwards their
 * updates to a shared list of listeners. The constructor builds the three animations from the
 * ShapeTrimPath, hands them to the layer, and subscribes itself to each one. From then on, a
 * change in any of the three calls onValueChanged here, which notifies every listener added
 * through addListener. The constructor also copies the trim type and the isHidden flag into fields
 * for callers to read.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class CompositeListener implements LayerBase, BaseKeyframeAnimation.AnimationListener {
    public final ShapeTrimPath.Type state;
    public final FloatKeyframeAnimation firstSource;
    public final FloatKeyframeAnimation secondSource;
    public final FloatKeyframeAnimation thirdSource;
    public final boolean isEnabled;
    /**
     * Raw list of AnimationListener objects, notified in the order they were added. Adding the
     * same listener twice makes it fire twice per change.
     */
    public final ArrayList listeners = new ArrayList<>();

    public CompositeListener(BaseLayer lifecycleOwner, ShapeTrimPath settings) {
        this.isEnabled = settings.isHidden();
        this.state = (ShapeTrimPath.Type) settings.getType();
        BaseKeyframeAnimation firstAnimation = settings.getStart().createAnimation();
        this.firstSource = (FloatKeyframeAnimation) firstAnimation;
        BaseKeyframeAnimation secondAnimation = ((AnimatableFloatValue) settings.getEnd()).createAnimation();
        this.secondSource = (FloatKeyframeAnimation) secondAnimation;
        BaseKeyframeAnimation thirdAnimation = ((AnimatableFloatValue) settings.getOffset()).createAnimation();
        this.thirdSource = (FloatKeyframeAnimation) thirdAnimation;
        // Registering with the layer lets the layer advance these animations as its progress
        // changes. Without it, the values would stay at their initial keyframes.
        lifecycleOwner.addAnimation(firstAnimation);
        lifecycleOwner.addAnimation(secondAnimation);
        lifecycleOwner.addAnimation(thirdAnimation);
        firstAnimation.addUpdateListener(this);
        secondAnimation.addUpdateListener(this);
        thirdAnimation.addUpdateListener(this);
    }

    public final void addListener(BaseKeyframeAnimation.AnimationListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        // One update from any of the three sources notifies each listener once. The list is read
        // by index, so a listener added during notification is reached in the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final void onListsChanged(List l1, List l2) {
    }
}
