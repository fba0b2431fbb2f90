package com.ralrazo.event.miagenda;

/** kotlin.Function, the marker every function type of the app extends. */
public interface BaseFunction<R> extends kotlin.Function<R> {
}
