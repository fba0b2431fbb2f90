/*
 * Bundles a delegate function, request settings, a Result2 scope and the caller's coroutine
 * context into final fields set once.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class RequestContext extends AbstractT {
    public final ArityLambda delegate;
    public final RequestSettings settings;
    public final Result2 scope;
    public final CoroutineContext callerContext;

    public RequestContext(Function2 function2, RequestSettings requestSettings, Result2 result2, CoroutineContext coroutineContext) {
        // Only callerContext is null-checked; a Function2 that is not an ArityLambda fails the
        // cast below with ClassCastException.
        Intrinsics.checkNotNullParameter(coroutineContext, "callerContext");
        this.delegate = (ArityLambda) function2;
        this.settings = requestSettings;
        this.scope = result2;
        this.callerContext = coroutineContext;
    }
}
