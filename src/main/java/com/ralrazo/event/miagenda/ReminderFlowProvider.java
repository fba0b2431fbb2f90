package com.ralrazo.event.miagenda;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The stored reminders' flow as list states: each emitted list comes out as a ListFlowWrapper. */
public final class ReminderFlowProvider implements Flow {
    public final Flow upstream;
    public final int mode;

    public ReminderFlowProvider(Flow upstream, int mode) {
        this.upstream = upstream;
        this.mode = mode;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect((value, cont) -> collector.emit(new ListFlowWrapper((List) value), cont), continuation);
    }
}
