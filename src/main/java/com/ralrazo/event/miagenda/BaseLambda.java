package com.ralrazo.event.miagenda;

/** Base of the app's function objects of a given arity (kotlin.jvm.internal.Lambda, which ju0 stands for, under a new name). */
public abstract class BaseLambda extends ju0 {

    public BaseLambda(int arity) {
        super(arity);
    }
}
