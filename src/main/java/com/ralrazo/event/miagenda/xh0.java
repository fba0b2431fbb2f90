package com.ralrazo.event.miagenda;

/** kotlin.jvm.functions.Function0 under its shortened name. */
public interface xh0<R> extends kotlin.jvm.functions.Function0<R> {
}
