package com.ralrazo.event.miagenda;

/** A function of one argument, such as a completion handler (kotlin Function1, which yh0 stands for, under a new name). */
@SuppressWarnings("rawtypes")
public interface UnaryFunction extends yh0 {
}
