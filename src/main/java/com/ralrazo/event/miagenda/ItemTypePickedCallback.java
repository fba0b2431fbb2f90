package com.ralrazo.event.miagenda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The Event/Task choice for an empty hour of the week view: opens a new event (0) or task (1) at
 * that time (epoch seconds).
 */
public final class ItemTypePickedCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final CalendarFragment fragment;
    public final long ts;

    public ItemTypePickedCallback(CalendarFragment fragment, long ts) {
        super(1);
        this.fragment = fragment;
        this.ts = ts;
    }

    @Override
    public Object invoke(Object picked) {
        CalendarFragment.createItem(fragment, ts, ((Number) picked).intValue() == 1);
        return Unit.INSTANCE;
    }
}
