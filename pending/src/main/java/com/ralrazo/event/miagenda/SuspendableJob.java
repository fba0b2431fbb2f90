/*
 * Holds a suspending call's flags, pending completion and last result for
 * SharedUtils.runSuspending to resume.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;

public final class SuspendableJob extends ContinuationBase {
    public int flags;
    public PendingAction completion;
    public Object result;

    public SuspendableJob(Continuation continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Each resume stores the result, then sets the top bit of flags before re-entering.
        this.flags |= Integer.MIN_VALUE;
        return SharedUtils.runSuspending(null, null, this);
    }
}
