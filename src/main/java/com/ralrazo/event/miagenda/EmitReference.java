/*
 * A reusable three-argument function object that calls FlowCollector.emit. Its arguments are the
 * collector, the value and the continuation, and emit's result is returned unchanged.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;

public final class EmitReference extends FunctionReferenceBase implements ThreeArgFunction {

    public static final EmitReference INSTANCE = new EmitReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ((FlowCollector) p1).emit(p2, (Continuation) p3);
    }
}
