/*
 * Function called with an exception that forwards it to the listener list of an
 * ActivityLifecycleTracker. Every kind value takes the same path: a non-null check, then one
 * onError call per listener in list order, then Unit.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.telemetry.ErrorType;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Forwards an exception to every ErrorListener in owner.callbacks, tagged as ActivityLifecycle.
 */
public final class ErrorDispatcher extends Lambda implements Function1 {
    public final int kind;
    public final ActivityLifecycleTracker owner;

    /**
     * kind only picks a switch arm, and all arms behave the same, so any int gives the same
     * result.
     */
    public ErrorDispatcher(ActivityLifecycleTracker e, int i) {
        super(1);
        this.kind = i;
        owner = e;
    }

    @Override
    public final Object invoke(Object p) {
        int i = kind;

        Exception it;
        switch (i) {
            case 0:
                it = (Exception) p;
                // A null argument fails here, before any listener is called.
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorType errorType = ErrorType.ActivityLifecycle;

                // owner.callbacks is cast to ArrayList and iterated directly. An onError that
                // throws ends the loop, and listeners must not change the list while it is being
                // walked.
                for (ErrorListener callback : (ArrayList<ErrorListener>) owner.callbacks) {
                    callback.onError(it, errorType);
                }

                return Unit.INSTANCE;
            case 1:
                it = (Exception) p;
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorType errorType1 = ErrorType.ActivityLifecycle;

                for (ErrorListener callback : (ArrayList<ErrorListener>) owner.callbacks) {
                    callback.onError(it, errorType1);
                }

                return Unit.INSTANCE;
            default:
                it = (Exception) p;
                Intrinsics.checkNotNullParameter(it, "it");
                ErrorType errorType2 = ErrorType.ActivityLifecycle;

                for (ErrorListener callback : (ArrayList<ErrorListener>) owner.callbacks) {
                    callback.onError(it, errorType2);
                }

                return Unit.INSTANCE;
        }

    }
}
