package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the three animated values of a trim setting into one change signal for its own listeners.
 */
public final class CompositeListener implements LayerBase, ChangeListener {
    public final TrimMode state;
    public final FloatAnimation firstSource;
    public final FloatAnimation secondSource;
    public final FloatAnimation thirdSource;
    public final boolean isEnabled;
    public final ArrayList listeners = new ArrayList<>();

    /**
     * Each animation is added to the owner layer so it advances, and reports its changes here.
     */
    public CompositeListener(AnimationLayer lifecycleOwner, TrimSettings settings) {
        this.isEnabled = settings.enabled;
        this.state = (TrimMode) settings.state;
        KeyframeAnimation firstAnimation = settings.firstValue.createAnimation();
        this.firstSource = (FloatAnimation) firstAnimation;
        KeyframeAnimation secondAnimation = ((ValueSource) settings.secondValue).createAnimation();
        this.secondSource = (FloatAnimation) secondAnimation;
        KeyframeAnimation thirdAnimation = ((ValueSource) settings.thirdValue).createAnimation();
        this.thirdSource = (FloatAnimation) thirdAnimation;
        lifecycleOwner.addAnimation(firstAnimation);
        lifecycleOwner.addAnimation(secondAnimation);
        lifecycleOwner.addAnimation(thirdAnimation);
        firstAnimation.addListener(this);
        secondAnimation.addListener(this);
        thirdAnimation.addListener(this);
    }

    public final void addListener(ChangeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onChanged() {
        // Reads the size on every pass, so listeners added during dispatch are also called.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((ChangeListener) this.listeners.get(i)).onChanged();
        }
    }

    @Override
    public final void onListsChanged(List l1, List l2) {
    }
}
