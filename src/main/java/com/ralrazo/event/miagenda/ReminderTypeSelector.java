/*
 * One-argument callback that stores a selected reminder type on EventAct and refreshes that
 * reminder's type icon. reminderIndex 0 updates reminder 2 through urlArrow, and any other value
 * updates reminder 3 through urlBadge. Each branch sets the type first, then builds a Reminder
 * from the activity's current minutes and that new type. invoke always returns Unit.INSTANCE.
 */
package com.ralrazo.event.miagenda;

import android.widget.ImageView;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.models.Reminder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ReminderTypeSelector extends Lambda implements Function1 {
    public final int reminderIndex;
    public final EventAct activity;
    public final EventEditBinding2 binding;

    public ReminderTypeSelector(EventAct act, EventEditBinding2 eventBinding, int i) {
        super(1);
        this.reminderIndex = i;
        this.activity = act;
        this.binding = eventBinding;
    }

    @Override
    public final Object invoke(Object selectedValue) {
        int value;
        switch (reminderIndex) {
            case 0:
                // The selected value must be a Number, or the cast throws ClassCastException. Only
                // its int value is kept.
                value = ((Number) selectedValue).intValue();
                EventAct act = this.activity;
                act.reminder2Type = value;
                ImageView icon = this.binding.urlArrow;
                Intrinsics.checkNotNullExpressionValue(icon, "eventReminder2Type");
                // The Reminder is built from the activity's fields after the assignment above, so
                // it carries the type just chosen.
                act.updateReminderTypeIcon(icon, new Reminder(
                        this.activity.reminder2Minutes, this.activity.reminder2Type));
                return Unit.INSTANCE;
            default:
                value = ((Number) selectedValue).intValue();
                EventAct act2 = this.activity;
                act2.reminder3Type = value;
                ImageView icon2 = this.binding.urlBadge;
                Intrinsics.checkNotNullExpressionValue(icon2, "eventReminder3Type");
                act2.updateReminderTypeIcon(icon2, new Reminder(
                        this.activity.reminder3Minutes, this.activity.reminder3Type));
                return Unit.INSTANCE;
        }
    }
}
