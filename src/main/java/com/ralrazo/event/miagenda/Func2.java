package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (kotlin Function2, under a new name). */
public interface Func2 extends Function2<Object, Object, Object> {
}
