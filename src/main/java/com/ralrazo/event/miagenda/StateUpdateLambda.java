/*
 * One-argument Kotlin lambda whose action depends on variant. Variant 0 returns Unit and does
 * nothing else. Any other variant reads the argument as an index and removes the captured events
 * from the DayEventsAdapter's event list. It then queues a BatchOperation on BackgroundExecutor
 * with the removed list, adapter, two further captured lists and the index.
 */
package com.ralrazo.event.miagenda;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StateUpdateLambda extends Lambda implements Function1 {
    public final int variant;
    public final Object $anim;
    public final Object $channel;
    public final Object $forwardedStates;
    public final Serializable $pending;
    public final Object $trigger;

    /**
     * trigger is the adapter, kotlinValue the removed list, and anim and activatedMarker the extra
     * lists passed to BatchOperation; $channel is always null.
     */
    public StateUpdateLambda(Object trigger, Object kotlinValue, Object anim, Serializable activatedMarker, int variant) {
        super(1);
        this.variant = variant;
        this.$trigger = trigger;
        this.$forwardedStates = kotlinValue;
        this.$anim = anim;
        this.$pending = activatedMarker;
        this.$channel = null;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // compose animation-core's Animatable frame block (it reaches Animatable's private clampToBounds and internalState): nothing here builds variant 0
                return Unit.INSTANCE;
            default:
                // The argument must be a Number; intValue truncates any fractional part.
                int index = ((Number) obj).intValue();
                ArrayList list = ((DayEventsAdapter) this.$trigger).getEvents();
                ArrayList removed = (ArrayList) this.$forwardedStates;
                // Removal from getEvents' list happens on the calling thread before the batch is
                // queued.
                list.removeAll(removed);
                ArrayList ts = (ArrayList) this.$anim;
                ArrayList cutoff = (ArrayList) this.$pending;
                DayEventsAdapter adapter = (DayEventsAdapter) this.$trigger;
                BackgroundExecutor.execute(new BatchOperation(removed, adapter, ts, index, cutoff));
                return Unit.INSTANCE;
        }
    }
}
