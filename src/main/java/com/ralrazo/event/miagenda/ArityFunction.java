package com.ralrazo.event.miagenda;

/** kotlin.jvm.internal.FunctionBase: a suspend lambda that reports its arity. */
public interface ArityFunction<R> extends kotlin.jvm.internal.FunctionBase<R> {
}
