package com.ralrazo.event.miagenda;

/** A mutable boolean shared with a lambda (kotlin.jvm.internal.Ref.BooleanRef under a new name). */
public final class BooleanHolder {

    public boolean value;
}
