package com.ralrazo.event.miagenda;

import android.view.Choreographer;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Resumes a continuation with the block's result for a frame time. Kind 0 comes from the
 * three-argument constructor and kind 1 from the other; only kind 0 does the work here.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final int kind;
    public final CancellableContinuation continuation;
    public final Function1 block;

    @Override
    public final void doFrame(long frameTimeNanos) {
        CancellableContinuation continuation = this.continuation;
        Function1 block = this.block;
        switch (this.kind) {
            case 0: {
                Object obj;
                try {
                    obj = block.invoke(Long.valueOf(frameTimeNanos));
                } catch (Throwable th) {
                    // A throwable from the block reaches the continuation as a failure result
                    // instead of escaping the frame callback.
                    obj = ResultKt.createFailure(th);
                }
                continuation.resumeWith(obj);
                return;
            }
            default: {
                // DefaultChoreographerFrameClock's own callback (package-private in the served compose runtime, which keeps its copy): nothing here builds kind 1
                return;
            }
        }
    }

    public FrameCallbackAdapter(CancellableContinuation continuation, FrameAwaiter owner, Function1 block) {
        this.kind = 0;
        this.continuation = continuation;
        this.block = block;
    }

    public FrameCallbackAdapter(CancellableContinuation continuation, Function1 block) {
        this.kind = 1;
        this.continuation = continuation;
        this.block = block;
    }
}
