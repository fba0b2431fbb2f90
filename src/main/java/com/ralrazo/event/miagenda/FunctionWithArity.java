package com.ralrazo.event.miagenda;

/** kotlin.jvm.internal.FunctionBase: a function object that reports its arity. */
public interface FunctionWithArity<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
