package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.models.Attendee;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The attendee answer picked in EventClickListener 1's dialog (kind 1): the attendee takes the
 * picked status and its row shows it.
 */
public final class SelectionCallback extends Lambda implements Function1 {
    public final Attendee attendee;
    public final EventAct activity;
    public final ActionHolder holder;
    public final int kind;

    public SelectionCallback(Attendee attendee, EventAct activity, ActionHolder holder, int kind) {
        super(1);
        this.attendee = attendee;
        this.activity = activity;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object selected) {
        attendee.setStatus((Integer) selected);
        activity.updateAttendee(holder.root, attendee);
        return Unit.INSTANCE;
    }
}
