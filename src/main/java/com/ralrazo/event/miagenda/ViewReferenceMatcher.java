/*
 * Predicate that matches WeakReference items whose referent equals the stored view, using
 * Intrinsics.areEqual. Both kind branches perform the same test.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.function.Predicate;

public final class ViewReferenceMatcher implements Predicate {

    public final int kind;

    public final View view;

    public ViewReferenceMatcher(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final boolean test(Object item) {
        switch (this.kind) {
            case 0:
                View target = this.view;
                WeakReference reference = (WeakReference) item;
                Intrinsics.checkNotNullParameter(target, "$view");
                Intrinsics.checkNotNullParameter(reference, "it");
                // A cleared reference yields null, which never matches the non-null view. An item
                // that is not a WeakReference throws ClassCastException.
                return Intrinsics.areEqual(reference.get(), target);
            default:
                View otherTarget = this.view;
                WeakReference otherReference = (WeakReference) item;
                Intrinsics.checkNotNullParameter(otherTarget, "$view");
                Intrinsics.checkNotNullParameter(otherReference, "it");
                return Intrinsics.areEqual(otherReference.get(), otherTarget);
        }

    }
}
