package com.ralrazo.event.miagenda;

import android.view.Choreographer;

/**
 * Resumes a continuation with the block's result for a frame time. Kind 0 comes from the
 * three-argument constructor and kind 1 from the other. Both branches do the same work.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
    public final int kind;
    public final ContinuationResumer continuation;
    public final ValueMapper block;

    @Override
    public final void doFrame(long frameTimeNanos) {
        ContinuationResumer continuation = this.continuation;
        ValueMapper block = this.block;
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
                FrameMode mode = FrameMode.DEFAULT;
                Object obj;
                try {
                    obj = block.invoke(Long.valueOf(frameTimeNanos));
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                continuation.resumeWith(obj);
                return;
            }
        }
    }

    public FrameCallbackAdapter(ContinuationResumer continuation, FrameCallbackOwner owner, ValueMapper block) {
        this.kind = 0;
        this.continuation = continuation;
        this.block = block;
    }

    public FrameCallbackAdapter(ContinuationResumer continuation, ValueMapper block) {
        this.kind = 1;
        this.continuation = continuation;
        this.block = block;
    }
}
