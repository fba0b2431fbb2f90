package com.ralrazo.event.miagenda;

/** A mutable int size shared with a placement lambda (kotlin.jvm.internal.Ref.IntRef under a new name). */
public final class SizeSpec {

    public int value;
}
