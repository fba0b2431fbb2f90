package com.ralrazo.event.miagenda;

/** A scope that observes state reads during composition (compose RecomposeScopeImpl under a new name). */
public class StateObserverNode {

    /** The composition pass in which this scope last recorded its reads. */
    public int generation;

    /** The derived states this scope read, or null before it read any. */
    public MultiMap stateRecord;
}
