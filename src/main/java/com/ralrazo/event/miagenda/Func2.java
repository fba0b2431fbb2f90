package com.ralrazo.event.miagenda;

/** A function of two arguments (kotlin Function2, which bi0 stands for, under a new name). */
public interface Func2 extends bi0<Object, Object, Object> {
}
