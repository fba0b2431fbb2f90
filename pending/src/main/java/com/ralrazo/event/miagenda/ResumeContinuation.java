/*
 * Resumption frame for PreferencesStore.loadSuspend. On resume it stores the result, sets the
 * label's sign bit and calls loadSuspend again with this frame, so the call continues from its
 * saved state.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl
{
    public final PreferencesStore owner;
    public Object result;
    public int label;

    public ResumeContinuation(PreferencesStore preferencesStore, ContinuationImpl continuationImpl)
    {
        super(continuationImpl);
        this.owner = preferencesStore;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSuspend(null, null, this);
    }
}
