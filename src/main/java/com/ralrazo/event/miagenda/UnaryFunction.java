package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function1;

/** A function of one argument, such as a completion handler (kotlin Function1, under a new name). */
@SuppressWarnings("rawtypes")
public interface UnaryFunction extends Function1 {
}
