package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function1;

/** A function of one argument (kotlin Function1, under a new name). */
public interface Func1 extends Function1<Object, Object> {
}
