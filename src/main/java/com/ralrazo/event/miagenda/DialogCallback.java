package com.ralrazo.event.miagenda;

import android.view.View;

import com.ralrazo.event.miagenda.models.DayMonthly;

import kotlin.jvm.functions.Function1;

/**
 * The answer of the event-or-task chooser that a long press on a day opens (kind 14): item value 0
 * opens a new event on that day, any other value a new task.
 */
public final class DialogCallback implements Function1<Object, Object> {
    public final int kind;
    public final View view;
    public final DayMonthly day;

    public DialogCallback(int kind, View view, DayMonthly day) {
        this.kind = kind;
        this.view = view;
        this.day = day;
    }

    @Override
    public Object invoke(Object value) {
        AlarmHelper.openDay(this.view.getContext(), this.day.getCode(), ((Number) value).intValue() == 0);
        return kotlin.Unit.INSTANCE;
    }
}
