/*
 * Base for suspend lambdas that stores their declared parameter count for getArity and renders
 * them readably.
 */
package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends BaseContinuation implements ArityFunction {
    private final int arity;

    public SuspendLambdaBase(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        // With no completion continuation, the object is rendered as a lambda signature. Once it
        // has a completion, it uses the inherited continuation toString.
        if (this.getCompletion() == null) {
            Reflection.factory.getClass();
            String str = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(str, "renderLambdaToString(...)");
            return str;
        } else {
            return super.toString();
        }
    }
}
