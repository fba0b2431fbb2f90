/*
 * Wraps a caller's continuation as a scoped coroutine. Each result is passed through
 * MiscUtils.unwrapValue and handed back to that continuation, either directly or through a
 * cancellable resume.
 */
package com.ralrazo.event.miagenda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CoroutineFrame extends AbstractCoroutine implements FrameMarker {

    /**
     * The continuation that receives this coroutine's result. getCallerFrame also exposes it as
     * the caller frame when it implements FrameMarker.
     */
    public final Continuation completion;

    public CoroutineFrame(Continuation completion, CoroutineContext context) {
        super(context, true);
        this.completion = completion;
    }

    @Override
    public void resumeCancellableWith(Object o) {
        FloatUtils.resumeCancellable(ViewFinder.asCancellable(this.completion), MiscUtils.unwrapValue(o));
    }

    @Override
    public final FrameMarker getCallerFrame() {
        Continuation caller = this.completion;
        // A caller without a frame marker gives null, which ends the frame chain here.
        if (caller instanceof FrameMarker) {
            return (FrameMarker) caller;
        }
        return null;
    }

    @Override
    public void resumeCompletionWith(Object o) {
        this.completion.resumeWith(MiscUtils.unwrapValue(o));
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }
}
