package com.ralrazo.event.miagenda;

/** A function of one argument (kotlin Function1, which yh0 stands for, under a new name). */
public interface Func1 extends yh0<Object, Object> {
}
