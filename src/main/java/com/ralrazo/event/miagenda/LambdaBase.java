package com.ralrazo.event.miagenda;

/**
 * The lambda base under the name some merged classes use: kotlin's Lambda with its arity, as ju0.
 */
public abstract class LambdaBase<R> extends ju0<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
