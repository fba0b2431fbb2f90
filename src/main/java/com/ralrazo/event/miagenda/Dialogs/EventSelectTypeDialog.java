/*
 * Shows the dialog at once and fills it in later. A background task reads all event types, then
 * addTypes runs on the UI thread and adds one radio button per type. Each button's ClickHandler
 * carries its EventType, so handleClick can pass that type to callback and close the dialog. The
 * management row has its own listener, which leaves for the manage-types screen.
 */
package com.ralrazo.event.miagenda.Dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.Activity.ManageEventTypesAct;
import com.ralrazo.event.miagenda.AlarmHelper;
import com.ralrazo.event.miagenda.BackgroundExecutor;
import com.ralrazo.event.miagenda.ClickHandler;
import com.ralrazo.event.miagenda.ClickListener;
import com.ralrazo.event.miagenda.DialogSelectEventTypeBinding;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists the event types as radio buttons, the current one checked; a tap hands the EventType to
 * callback. "Manage event types" opens ManageEventTypesAct.
 */
public final class EventSelectTypeDialog {
    public final Activity activity;
    public final long currentEventTypeId;
    public final boolean showCalDAVCalendars;
    public final boolean showNewEventTypeOption;
    public final boolean addLastUsedOneAsFirstOption;
    public final boolean showOnlyWritable;
    public final boolean showManageEventTypes;
    public final Function1 callback;
    public final DialogSelectEventTypeBinding binding;
    public final AlertDialog dialog;

    public EventSelectTypeDialog(Activity activity, long currentEventTypeId, boolean showCalDAVCalendars, boolean showNewEventTypeOption,
                                 boolean addLastUsedOneAsFirstOption, boolean showOnlyWritable, boolean showManageEventTypes, Function1 callback) {
        this.activity = activity;
        this.currentEventTypeId = currentEventTypeId;
        this.showCalDAVCalendars = showCalDAVCalendars;
        this.showNewEventTypeOption = showNewEventTypeOption;
        this.addLastUsedOneAsFirstOption = addLastUsedOneAsFirstOption;
        this.showOnlyWritable = showOnlyWritable;
        this.showManageEventTypes = showManageEventTypes;
        this.callback = callback;
        this.binding = DialogSelectEventTypeBinding.bind(activity.getLayoutInflater());
        binding.manageEventTypes.setVisibility(showManageEventTypes ? View.VISIBLE : View.GONE);
        // The divider is shown and hidden together with the manage row, so no separator is left
        // without a row below it.
        binding.radioDivider.setVisibility(showManageEventTypes ? View.VISIBLE : View.GONE);
        binding.manageEventTypes.setOnClickListener(new ClickListener(this, 6));
        // The dialog is shown before the types are read, so it opens with no buttons until
        // addTypes runs.
        this.dialog = new AlertDialog.Builder(activity).setView(binding.root).show();
        BackgroundExecutor.execute(() -> {
            // The types are read on the background executor, and the result is copied into a new
            // list for the UI-thread step to iterate.
            List types = new ArrayList(AlarmHelper.getEventTypeSource(activity).getEventTypes());
            // Views may only be changed on the main thread, so the buttons are added through
            // runOnUiThread.
            activity.runOnUiThread(() -> addTypes(types));
            return Unit.INSTANCE;
        });
    }

    private void addTypes(List types) {
        for (Object item : types) {
            EventType type = (EventType) item;
            // A nonzero CalDAV calendar id marks a synced type. Such types are left out unless
            // showCalDAVCalendars is set.
            if (!showCalDAVCalendars && type.getCaldavCalendarId() != 0) {
                continue;
            }
            RadioButton button = new RadioButton(activity);
            button.setText(type.getTitle());
            // Each button gets its own id, which RadioGroup uses to keep exactly one button
            // checked.
            button.setId(View.generateViewId());
            // A type with a null id is never checked. The null test comes first, so the Long is
            // not unboxed while null.
            button.setChecked(type.getId() != null && type.getId() == currentEventTypeId);
            button.setOnClickListener(new ClickHandler(4, this, type));
            binding.radioGroup.addView(button);
        }
    }

    /** A type was tapped (ClickHandler 4). */
    public static void handleClick(EventSelectTypeDialog dialog, EventType type, View view) {
        dialog.callback.invoke(type);
        dialog.dialog.dismiss();
    }

    /** "Manage event types" was tapped (ClickListener 6). */
    public static void handleClick(EventSelectTypeDialog dialog, View view) {
        // Opening the management screen closes this dialog without calling callback, so the caller
        // gets no type from this path.
        dialog.activity.startActivity(new Intent(dialog.activity, ManageEventTypesAct.class));
        dialog.dialog.dismiss();
    }
}
