/*
 * A base for suspend lambdas that take two parameters. It reports a fixed arity of 2. Its text
 * form comes from LambdaRenderer unless a completion is attached.
 */
package com.ralrazo.event.miagenda;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public abstract class ArityLambda2 extends BaseContinuation implements FunctionWithArity {
    private final int arity;

    public ArityLambda2(Continuation completion) {
        super(completion);
        // Fixed at construction; getArity has no other source for this value.
        this.arity = 2;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        // With a completion attached, the parent's text form is used and LambdaRenderer is
        // skipped.
        if (getCompletion() != null) {
            return super.toString();
        }
        Reflection.factory.getClass();
        String render = LambdaRenderer.render(this);
        // Throws if LambdaRenderer returned null, so toString never returns null.
        Intrinsics.checkNotNullExpressionValue(render, "renderLambdaToString(...)");
        return render;
    }
}
