package com.ralrazo.event.miagenda;

/** A mutable int shared with a lambda (kotlin.jvm.internal.Ref.IntRef under a new name). */
public final class IntHolder {

    public int value;
}
