/*
 * Implements ViewRectHelper over AndroidX Transition objects, taking untyped Object arguments and
 * casting them to Transition or TransitionSet. Its methods combine transitions into sets, set
 * epicenters from a view's rectangle or a given rectangle, and manage target views. Target edits
 * walk TransitionSet trees recursively. They change only leaf transitions that have no id, name or
 * type targets, so those explicit targets are left as they are.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import java.util.ArrayList;
import java.util.List;

public class TransitionImpl extends ViewRectHelper {
    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final void addTargetView(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final void addTargets(Object obj, ArrayList arrayList) {
        Transition transition = (Transition) obj;
        // A null transition ends this branch, including a null child handed down by the loop
        // below.
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int size = transitionSet.getTransitionCount();
            for (int i = 0; i < size; i++) {
                // Recurses into each child. If the set shrinks during the loop, the index check
                // passes null, which the null check above ignores.
                addTargets(i >= 0 && i < transitionSet.getTransitionCount() ? transitionSet.getTransitionAt(i) : null, arrayList);
            }
            return;
        }
        // A leaf that already targets ids, names, types or views keeps them. Only a leaf with no
        // targets at all receives every view in the list.
        if (hasAnyTarget(transition) || !ViewRectHelper.isNullOrEmpty(transition.getTargets())) {
            return;
        }
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            transition.addTarget((View) arrayList.get(i2));
        }
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final void addViewListener(Object obj, View view, ArrayList arrayList) {
        ((Transition) obj).addListener(new ViewTargetListener(view, arrayList));
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final void beginDelayedTransition(ViewGroup viewGroup, Object obj) {
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final Object cloneTransition(Object obj) {
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final Object createTogether(Object obj, Object obj2) {
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) obj2);
        return transitionSet;
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final boolean isTransition(Object obj) {
        return obj instanceof Transition;
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        Transition merged = (Transition) obj;
        Transition transition = (Transition) obj2;
        Transition transition2 = (Transition) obj3;
        // When both of the first two transitions are non-null, they are chained with ordering 1,
        // which is ORDERING_SEQUENTIAL, so obj plays before obj2. When only one of them is
        // non-null, it is used alone.
        if (merged != null && transition != null) {
            TransitionSet transitionSet2 = new TransitionSet();
            transitionSet2.addTransition(merged);
            transitionSet2.addTransition(transition);
            transitionSet2.setOrdering(1);
            merged = transitionSet2;
        } else if (merged == null) {
            merged = transition != null ? transition : null;
        }
        // A present third transition is grouped with that result in a set with together ordering.
        // When all three are null, the result is null.
        if (transition2 == null) {
            return merged;
        }
        TransitionSet transitionSet3 = new TransitionSet();
        if (merged != null) {
            transitionSet3.addTransition(merged);
        }
        transitionSet3.addTransition(transition2);
        return transitionSet3;
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final void replaceTargets(Object obj, View view, ArrayList arrayList) {
        // obj must be a TransitionSet, or the cast throws. The set's target list is cleared and
        // refilled with views collected from each listed view, plus view itself. view is also
        // appended to the caller's list before addTargets passes that list to untargeted leaves.
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ViewRectHelper.collectViews((View) arrayList.get(i), targets);
        }
        targets.add(view);
        arrayList.add(view);
        addTargets(transitionSet, arrayList);
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final void setEpicenterFromView(View view, Object obj) {
        // A null view leaves the epicenter unchanged.
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            ViewRectHelper.getViewRect(view, rect);
            transition.setEpicenterCallback(new RectEpicenterCallback(0, rect));
        }
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final Object wrapInSet(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    /**
     * Returns true when the transition names any target by id, name or type. Target views alone do
     * not count.
     */
    public static boolean hasAnyTarget(Transition transition) {
        return (ViewRectHelper.isNullOrEmpty(transition.getTargetIds()) && ViewRectHelper.isNullOrEmpty(transition.getTargetNames()) && ViewRectHelper.isNullOrEmpty(transition.getTargetTypes())) ? false : true;
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final void setEpicenterRect(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new RectEpicenterCallback(1, rect));
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final void swapTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        TransitionSet transitionSet = (TransitionSet) obj;
        // A null set is ignored. Otherwise the set's own targets become exactly arrayList2, and
        // then every leaf is examined for a swap.
        if (transitionSet != null) {
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            swapTargetsRecursive(transitionSet, arrayList, arrayList2);
        }
    }

    @Override            // com.ralrazo.event.miagenda.ViewRectHelper
    public final void addSwapListener(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((Transition) obj).addListener(new TransitionTargetListener(this, obj2, arrayList, obj3, arrayList2));
    }

    public final void swapTargetsRecursive(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) obj;
        // i serves both the child loop and the add loop, which lie on separate branches.
        int i = 0;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int size = transitionSet.getTransitionCount();
            while (i < size) {
                swapTargetsRecursive(i >= 0 && i < transitionSet.getTransitionCount() ? transitionSet.getTransitionAt(i) : null, arrayList, arrayList2);
                i++;
            }
            return;
        }
        // A leaf with id, name or type targets is skipped.
        if (hasAnyTarget(transition)) {
            return;
        }
        List<View> targets = transition.getTargets();
        // A leaf is swapped only when its target views match the old list exactly, with the same
        // size and every view contained. New views are added first, and then the old ones are
        // removed from the end backwards. For example, targets [A, B] with old list [B, A] and new
        // list [C] end as [C]. A null new list adds nothing but still removes the old views.
        if (targets.size() == arrayList.size() && targets.containsAll(arrayList)) {
            int size2 = arrayList2 == null ? 0 : arrayList2.size();
            while (i < size2) {
                transition.addTarget((View) arrayList2.get(i));
                i++;
            }
            for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
                transition.removeTarget((View) arrayList.get(size3));
            }
        }
    }
}
