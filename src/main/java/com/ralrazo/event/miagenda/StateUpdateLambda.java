package com.ralrazo.event.miagenda;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * The variant selects the behaviour. 0 pushes a recomputed snapshot value to the target and the
 * forwarded state. Any other value removes events from the adapter and queues a batch on a
 * background executor.
 */
public final class StateUpdateLambda extends Lambda implements Function1 {
    public final int variant;
    public final Object $anim;
    public final Object $channel;
    public final Object $forwardedStates;
    public final Serializable $pending;
    public final Object $trigger;

    public StateUpdateLambda(Object trigger, Object kotlinValue, Object anim, Serializable activatedMarker, int variant) {
        super(1);
        this.variant = variant;
        this.$trigger = trigger;
        this.$forwardedStates = kotlinValue;
        this.$anim = anim;
        this.$pending = activatedMarker;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SnapshotHolder holder = (SnapshotHolder) obj;
                StateMutator mutator = (StateMutator) this.$trigger;
                ActivityUtils.applyAnimationSnapshot(holder, mutator.target);
                ParcelableSnapshotMutableState state = holder.valueState;
                Object kv = StateMutator.computeValue(mutator, state.getValue());
                // The value is written only when it differs from the current one. The callback
                // runs in both branches, so it fires even when nothing changed.
                boolean unchanged = Intrinsics.areEqual(kv, state.getValue());
                Function1 callback = (Function1) this.$anim;
                if (!unchanged) {
                    mutator.target.valueState.setValue(kv);
                    ((KotlinValue) this.$forwardedStates).valueState.setValue(kv);
                    if (callback != null) {
                        callback.invoke(mutator);
                    }
                    holder.pendingFlag.setValue(Boolean.FALSE);
                    ((Function0) holder.callback).invoke();
                    ((Box) this.$pending).flag = true;
                } else if (callback != null) {
                    callback.invoke(mutator);
                }
                return Unit.INSTANCE;
            default:
                int index = ((Number) obj).intValue();
                ArrayList list = ((DayEventsAdapter) this.$trigger).events;
                ArrayList removed = (ArrayList) this.$forwardedStates;
                // The removal runs on the calling thread before the batch is queued. The adapter
                // list no longer holds the removed items when the background work starts.
                list.removeAll(removed);
                ArrayList ts = (ArrayList) this.$anim;
                ArrayList cutoff = (ArrayList) this.$pending;
                DayEventsAdapter adapter = (DayEventsAdapter) this.$trigger;
                BackgroundExecutor.execute(new BatchOperation(removed, adapter, ts, index, cutoff));
                return Unit.INSTANCE;
        }
    }
}
