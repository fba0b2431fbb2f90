package com.ralrazo.event.miagenda;

/** kotlin.coroutines.Continuation under its shortened name. */
public interface vp<T> extends kotlin.coroutines.Continuation<T> {
}
