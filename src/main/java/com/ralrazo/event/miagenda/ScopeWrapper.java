package com.ralrazo.event.miagenda;

/** Holds the ScopeSource it is built with (DispatchLambda3 kind 23 wraps, it does not copy). */
public final class ScopeWrapper {
    public final ScopeSource source;

    public ScopeWrapper(ScopeSource source) {
        this.source = source;
    }
}
