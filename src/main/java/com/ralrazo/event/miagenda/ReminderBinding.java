/*
 * Keeps the reminder page's views and stores several of them in more than one field, so callers
 * can use whichever name they expect.
 */
package com.ralrazo.event.miagenda;

import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The reminder page's views (layout fragment_notification), under the names its callers use: the
 * list part (primaryView: list, progress, create button) and the add part (secondaryView: pickers,
 * message field, cancel and save).
 */
public class ReminderBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout cancelButton;
    public final ConstraintLayout backButton;
    public final ConstraintLayout saveButton;
    public final ConstraintLayout secondaryView;
    public final ConstraintLayout content;
    public final ConstraintLayout placeholderView;
    public final ConstraintLayout primaryView;
    public final ConstraintLayout successView;
    public final NumberPicker dayPicker;
    public final EditText inputField;
    public final EditText titleInput;
    public final android.widget.TextView title;
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final ProgressBar progress;
    public final ProgressBar progressView;
    public final RecyclerView reminderList;

    /**
     * The parameters keep the layout's view ids. Note that btnCreateReminder is stored as
     * backButton.
     */
    public ReminderBinding(ConstraintLayout root, ConstraintLayout btnCancel, ConstraintLayout btnCreateReminder, ConstraintLayout btnSave,
            ConstraintLayout clAddReminderView, ConstraintLayout clReminderView, NumberPicker dateNumberPicker, EditText etMsg,
            NumberPicker hourNumberPicker, NumberPicker minuteNumberPicker, ProgressBar progressBar, RecyclerView rvReminder) {
        this.rootLayout = root;
        this.cancelButton = btnCancel;
        this.backButton = btnCreateReminder;
        this.saveButton = btnSave;
        // secondaryView, content and placeholderView are one and the same add-reminder layout, so
        // showing or hiding it through any of them changes all three.
        this.secondaryView = clAddReminderView;
        this.content = clAddReminderView;
        this.placeholderView = clAddReminderView;
        // primaryView and successView are both the reminder list container.
        this.primaryView = clReminderView;
        this.successView = clReminderView;
        this.dayPicker = dateNumberPicker;
        // etMsg fills inputField, titleInput and title. title is typed as TextView, a supertype of
        // EditText, so text set through any of the three lands in the same message field.
        this.inputField = etMsg;
        this.titleInput = etMsg;
        this.title = etMsg;
        this.hourPicker = hourNumberPicker;
        this.minutePicker = minuteNumberPicker;
        // progress and progressView are the same bar.
        this.progress = progressBar;
        this.progressView = progressBar;
        this.reminderList = rvReminder;
    }
}
