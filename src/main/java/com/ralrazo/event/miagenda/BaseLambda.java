package com.ralrazo.event.miagenda;

import kotlin.jvm.internal.Lambda;

/** Base of the app's function objects of a given arity (kotlin.jvm.internal.Lambda, under a new name). */
public abstract class BaseLambda extends Lambda {

    public BaseLambda(int arity) {
        super(arity);
    }
}
