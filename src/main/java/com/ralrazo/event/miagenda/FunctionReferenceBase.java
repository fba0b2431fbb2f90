package com.ralrazo.event.miagenda;

/** kotlin.jvm.internal.FunctionReferenceImpl: a function reference that knows its owner and signature. */
public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl implements BaseFunction {

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** A reference bound to receiver. */
    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
