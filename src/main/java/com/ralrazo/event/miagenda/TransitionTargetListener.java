/*
 * Listens to an androidx Transition so that the helper's swapTargetsRecursive runs when the
 * transition starts. It is called for the start target with its list and for the end target with
 * its list, with null as the third argument each time. On end, the listener unregisters itself, so
 * it reacts to only one run of the transition.
 */
package com.ralrazo.event.miagenda;

import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;

import java.util.ArrayList;

public final class TransitionTargetListener extends TransitionListenerAdapter {
    public final TransitionImpl transitionHelper;
    public final Object startTarget;
    public final ArrayList startTargets;
    public final Object endTarget;
    public final ArrayList endTargets;

    public TransitionTargetListener(TransitionImpl impl, Object obj, ArrayList arrayList, Object obj2, ArrayList arrayList2) {
        this.transitionHelper = impl;
        this.startTarget = obj;
        this.startTargets = arrayList;
        this.endTarget = obj2;
        this.endTargets = arrayList2;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        TransitionImpl impl = this.transitionHelper;
        Object obj = this.startTarget;
        // The start and end targets are checked separately, so one may be null and be skipped
        // while the other is still swapped.
        if (obj != null) {
            impl.swapTargetsRecursive(obj, this.startTargets, null);
        }
        Object obj2 = this.endTarget;
        if (obj2 != null) {
            impl.swapTargetsRecursive(obj2, this.endTargets, null);
        }
    }
}
