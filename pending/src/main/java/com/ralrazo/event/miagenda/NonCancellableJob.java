/*
 * A single shared job that is always active and never cancelled. Cancel requests are ignored, and
 * child, completion and handler registrations get a no-op handle. State checks report active and
 * not cancelled, while asking for a cancellation cause or suspending on the job throws.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends OooOOO0 implements nr0 {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(CoroutineKeys.JOB_KEY);

    @Override
    public final void OooO00o(CancellationException cause) {
    }

    @Override
    public final ChildRegistration OooO0Oo(AttachedChild child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException OooO0o() {
        // A job that is never cancelled has no cause to give, so this throws instead of returning
        // a value.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Object OooOOOO(SuspendCallback callback) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final ReleasableHandle OooOo00(CompletionListener listener) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final ReleasableHandle OooOo0(boolean firstFlag, boolean secondFlag, UnaryFunction handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean start() {
        // Returns false because there is no not-yet-started state to leave.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(CoroutineKey key) {
        super(key);
    }
}
