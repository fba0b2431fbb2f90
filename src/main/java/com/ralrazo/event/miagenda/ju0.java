package com.ralrazo.event.miagenda;

/** kotlin.jvm.internal.Lambda, the base of the app's function objects, under its shortened name. */
public abstract class ju0<R> extends kotlin.jvm.internal.Lambda<R> {

    public ju0(int arity) {
        super(arity);
    }
}
