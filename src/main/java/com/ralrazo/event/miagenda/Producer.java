package com.ralrazo.event.miagenda;

/** Function taking no argument: produces a value on each call. */
public interface Producer extends BaseFunction {
    Object invoke();
}
