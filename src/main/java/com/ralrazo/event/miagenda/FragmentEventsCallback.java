package com.ralrazo.event.miagenda;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Hands fetched events to the list view: kind 1 the first fetch, 2 later ones, 3 earlier ones. */
public final class FragmentEventsCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final ListViewFragment fragment;
    public final int kind;

    public FragmentEventsCallback(ListViewFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object events) {
        fragment.receivedEvents((ArrayList) events, kind);
        return Unit.INSTANCE;
    }
}
