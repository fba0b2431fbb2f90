package com.ralrazo.event.miagenda;

/** A mutable reference a suspend lambda and its caller share (kotlin.jvm.internal.Ref.ObjectRef). */
public final class Params {
    public Object value;
}
