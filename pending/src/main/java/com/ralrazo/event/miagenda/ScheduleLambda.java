/*
 * Runs one animation frame as a single-argument callback. invoke takes a frame time and wraps it,
 * with the captured target and vector, the state's current value and a new value-state listener,
 * in a SnapshotHolder. It passes that holder to SharedHelpers.doAnimationFrame with the duration
 * scale, state, value state and callback. It then stores the holder in resultRef, so the caller
 * can read it after the call returns.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScheduleLambda extends Lambda implements Function1
{
    public final ObjectRef resultRef;
    public final Object target;
    public final AnimationState state;
    public final AnimationVector vector;
    public final ValueState valueState;
    public final float durationScale;
    public final AnimationCallback callback;
    
    public ScheduleLambda(final ObjectRef resultRef, final Object target, final AnimationState state, final AnimationVector vector, final ValueState valueState, final float durationScale, final AnimationCallback callback) {
        super(1);
        this.resultRef = resultRef;
        this.target = target;
        this.state = state;
        this.vector = vector;
        this.valueState = valueState;
        this.durationScale = durationScale;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // The argument must be a Number. It is read as a long and fills both time positions of the
        // holder.
        final long longValue = ((Number)o).longValue();
        final AnimationState state = this.state;
        final RequestContext requestContext = state.requestContext;
        final Float value = state.value;
        final ValueState valueState = this.valueState;
        final ValueStateListener listener = new ValueStateListener(valueState, 0);
        final AnimationVector vector = this.vector;
        final Object target = this.target;
        final SnapshotHolder holder = new SnapshotHolder(target, vector, longValue, value, longValue, listener);
        SharedHelpers.doAnimationFrame(holder, longValue, this.durationScale, this.state, this.valueState, this.callback);
        // The holder is published only after doAnimationFrame returns, so resultRef still holds
        // its earlier value while the frame runs.
        this.resultRef.element = holder;
        return Unit.INSTANCE;
    }
}
