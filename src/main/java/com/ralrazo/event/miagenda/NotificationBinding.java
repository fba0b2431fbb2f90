/*
 * Binding for fragment_notification that declares no fields or behavior of its own; every view
 * reference is kept by ReminderBinding.
 */
package com.ralrazo.event.miagenda;

import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The binding NotificationBindingProvider builds from fragment_notification: the reminder page's views. */
public final class NotificationBinding extends ReminderBinding {
    public NotificationBinding(ConstraintLayout root, ConstraintLayout btnCancel, ConstraintLayout btnCreateReminder, ConstraintLayout btnSave,
            ConstraintLayout clAddReminderView, ConstraintLayout clReminderView, NumberPicker dateNumberPicker, EditText etMsg,
            NumberPicker hourNumberPicker, NumberPicker minuteNumberPicker, ProgressBar progressBar, RecyclerView rvReminder) {
        // Arguments go to ReminderBinding in exactly the order they arrive; swapping two views of
        // the same type, such as the three NumberPickers or the five ConstraintLayouts, would
        // still compile but bind the wrong view.
        super(root, btnCancel, btnCreateReminder, btnSave, clAddReminderView, clReminderView, dateNumberPicker, etMsg,
                hourNumberPicker, minuteNumberPicker, progressBar, rvReminder);
    }
}
