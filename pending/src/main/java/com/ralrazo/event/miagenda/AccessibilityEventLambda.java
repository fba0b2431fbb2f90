/*
 * Wraps two behaviors of an AccessibilityDelegate in one Kotlin single-argument function, picked
 * by the selector fixed at construction. Selector 0 passes an accessibility event to the parent of
 * the owner's view through requestSendAccessibilityEvent and reports whether the parent accepted
 * it. Any other selector observes a Continuation2 scope again through the view's snapshot
 * observer, with the owner's onScopeChanged as the change callback.
 */
package com.ralrazo.event.miagenda;

import android.view.accessibility.AccessibilityEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AccessibilityEventLambda extends Lambda implements Function1 {
    public final int selector;
    public final AccessibilityDelegate owner;

    /**
     * super(1) gives Kotlin's Lambda the arity. The selector set here picks the branch in invoke.
     */
    public AccessibilityEventLambda(AccessibilityDelegate accessibilityDelegate, int i) {
        super(1);
        this.selector = i;
        this.owner = accessibilityDelegate;
    }

    private final boolean requestSend(AccessibilityEvent accessibilityEvent) {
        // The owner's view must have a parent at this point, because getParent() is dereferenced
        // with no check.
        return this.owner.view.getParent().requestSendAccessibilityEvent(this.owner.view, accessibilityEvent);
    }

    // Only scopes that are still registered get observed again.
    private final Unit observeScope(Continuation2 continuation2) {
        AccessibilityDelegate accessibilityDelegate = this.owner;
        if (continuation2.scopes.contains(continuation2)) {
            NodeSnapshotObserver snapshotObserver = accessibilityDelegate.view.getSnapshotObserver();
            ScopeObservationTask task = new ScopeObservationTask(continuation2, accessibilityDelegate);
            snapshotObserver.observe(continuation2, accessibilityDelegate.onScopeChanged, task);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 returns a Boolean. Every other selector returns Unit.INSTANCE.
        switch (this.selector) {
            case 0:
                return Boolean.valueOf(requestSend((AccessibilityEvent) obj));
            default:
                return observeScope((Continuation2) obj);
        }
    }
}
