/*
 * Builds and shows a dialog for one event type's title and colour. The field color is the state
 * that the colour picker and the save step share. ColorPicked writes color on a positive answer,
 * and refresh reads it when it builds the type it stores. Save work happens off the main thread,
 * so each view change and the callback are posted back with runOnUiThread.
 */
package com.ralrazo.event.miagenda.Dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.AlarmHelper;
import com.ralrazo.event.miagenda.ClickHandler;
import com.ralrazo.event.miagenda.ColorPickerDialog;
import com.ralrazo.event.miagenda.DelayedRunnable;
import com.ralrazo.event.miagenda.EventTypeItem;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.ThemeColors;
import com.ralrazo.event.miagenda.models.EventType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

/**
 * Adds an event type (eventType null) or edits one: its title and its colour (ColorPickerDialog on
 * the swatch, ClickHandler 0). Save (DelayedRunnable 13, off the main thread) stores it and hands
 * the saved type to the callback.
 */
public final class EditEventTyp_Dialog {
    public final Activity activity;
    public final EventType eventType;
    public final Function1 callback;
    public final EventTypeItem binding;
    public final AlertDialog alertDialog;
    /**
     * Starts as the type's colour or the theme colour. Only ColorPicked changes it after that, and
     * only when the picker was confirmed.
     */
    public int color;

    public EditEventTyp_Dialog(Activity activity, EventType eventType, Function1 callback) {
        this.activity = activity;
        this.eventType = eventType;
        this.callback = callback;
        // A new type starts with the theme's primary colour, so the swatch shows a colour before
        // any pick.
        this.color = eventType != null ? eventType.getColor() : ThemeColors.getPrimaryColor(activity);
        this.binding = new EventTypeItem(activity.getLayoutInflater().inflate(R.layout.dialog_event_type, null, false));
        binding.colorView.setColorFilter(color);
        if (eventType != null) {
            binding.titleView.setText(eventType.getTitle());
        }
        // The handler gets the binding, so handleClick can tint this same swatch once a colour is
        // picked.
        binding.colorView.setOnClickListener(new ClickHandler(0, this, binding));
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(eventType == null ? R.string.add_new_type : R.string.edit_type)
                .setView(binding.root)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .show();
        // Set after show, so that a rejected title keeps the dialog open.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(
                v -> {
                    // The button is disabled so a second tap cannot start another save while one
                    // runs. refresh enables it again only when the title is refused.
                    v.setEnabled(false);
                    new Thread(new DelayedRunnable(13, alertDialog, this)).start();
                });
    }

    /** The colour swatch: pick a colour; OK shows it on the swatch and keeps it for saving. */
    public static void handleClick(EditEventTyp_Dialog dialog, EventTypeItem item, View view) {
        // Passing dialog.color preselects the current colour in the picker. The choice comes back
        // through ColorPicked and is not returned here.
        new ColorPickerDialog(dialog.activity, dialog.color, false, new ColorPicked(dialog, item), 0);
    }

    /** Saves the type: a blank title is refused, else it is inserted or updated. */
    public static void refresh(AlertDialog alertDialog, EditEventTyp_Dialog dialog) {
        Activity activity = dialog.activity;
        // Trimming makes a title of only spaces count as empty. For example, "  " becomes "" and
        // is refused.
        String title = dialog.binding.titleView.getText().toString().trim();
        if (title.isEmpty()) {
            // View changes are posted to the main thread because this runs on the save thread.
            // Enabling OK again lets the user fix the title and retry.
            activity.runOnUiThread(() -> {
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                Toast.makeText(activity, R.string.title_empty, Toast.LENGTH_LONG).show();
            });
            return;
        }
        EventType old = dialog.eventType;
        // A new type gets a null id, CalDAV calendar id 0 and empty CalDAV name and email. An edit
        // keeps the old id, CalDAV fields and type, so only the title and colour change.
        EventType type = old == null ? new EventType(null, title, dialog.color, 0, "", "")
                : new EventType(old.getId(), title, dialog.color, old.getCaldavCalendarId(), old.getCaldavDisplayName(), old.getCaldavEmail(), old.getType());
        // The id returned by the write is set on the type, so the callback sees a stored id, even
        // for a new type whose id was null.
        long id = AlarmHelper.getEventsHelper(activity).insertOrUpdateEventTypeSync(type);
        type.setId(id);
        // Dismissing and calling back happen only after the write has returned.
        activity.runOnUiThread(() -> {
            alertDialog.dismiss();
            dialog.callback.invoke(type);
        });
    }

    /** ColorPickerDialog's answer (pressed OK, colour). */
    static final class ColorPicked extends Lambda implements Function2 {
        final EditEventTyp_Dialog dialog;
        final EventTypeItem item;

        ColorPicked(EditEventTyp_Dialog dialog, EventTypeItem item) {
            super(2);
            this.dialog = dialog;
            this.item = item;
        }

        @Override
        public Object invoke(Object wasPositive, Object color) {
            // A cancelled picker leaves both color and the swatch unchanged.
            if ((Boolean) wasPositive) {
                dialog.color = (Integer) color;
                item.colorView.setColorFilter(dialog.color);
            }
            // Unit.INSTANCE is the Kotlin "no value" result that Function2 must return.
            return Unit.INSTANCE;
        }
    }
}
