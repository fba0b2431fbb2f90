/*
 * Keeps the state of DataStoreRegistry.iterate across suspensions, including an Iterator and the
 * current item, so a loop can resume where it stopped.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendIteratorContinuation extends ContinuationImpl {
    public DataInitializer cursor;
    public Serializable key;
    public final DataStoreRegistry owner;
    public DataStoreRegistry registry;
    public Object current;
    public Object item;
    public Iterator value;
    public Object outcome;
    public int label;

    public SuspendIteratorContinuation(DataStoreRegistry dataStoreRegistry, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dataStoreRegistry;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        // The resumed value is saved first so iterate can read it when re-entered.
        this.outcome = obj;
        // The sign bit flags a resumption and the low bits keep the state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.iterate(this);
    }
}
