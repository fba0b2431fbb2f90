package com.ralrazo.event.miagenda;

/** kotlin.jvm.functions.Function1 under its shortened name. */
public interface yh0<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
