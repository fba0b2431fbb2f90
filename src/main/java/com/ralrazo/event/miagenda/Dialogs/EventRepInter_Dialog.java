/*
 * Offers the repeat intervals. showRepeatIntervalPicker lists fixed choices whose item ids are the
 * interval in seconds, so the chosen id passes straight to callback. The custom entry instead
 * constructs the number-and-unit dialog with the same callback, and that dialog multiplies the
 * count by the unit's seconds. Both paths give callback an int number of seconds.
 */
package com.ralrazo.event.miagenda.Dialogs;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.RadioGroupDialog;
import com.ralrazo.event.miagenda.RadioItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A custom repeat interval: a count of days, weeks, months or years, handed to callback in
 * seconds (a month counts 2592001, a year 31536000).
 */
public final class EventRepInter_Dialog {
    public static final int DAY = 86400;
    public static final int WEEK = 604800;
    public static final int MONTH = 2592001;
    public static final int YEAR = 31536000;

    public final Activity activity;
    public final Function1 callback;
    public final AlertDialog dialog;

    public EventRepInter_Dialog(Activity activity, Function1 callback) {
        this.activity = activity;
        this.callback = callback;
        LinearLayout holder = new LinearLayout(activity);
        holder.setOrientation(LinearLayout.VERTICAL);
        EditText value = new EditText(activity);
        value.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The field starts at 1, so OK without typing gives one unit.
        value.setText("1");
        holder.addView(value);
        RadioGroup units = new RadioGroup(activity);
        int[] labels = {R.string.day, R.string.week, R.string.month, R.string.year};
        int[] seconds = {DAY, WEEK, MONTH, YEAR};
        for (int i = 0; i < labels.length; i++) {
            RadioButton button = new RadioButton(activity);
            // Ids start at 1 so that the checked id minus one indexes seconds. For example, Week
            // has id 2 and maps to seconds[1] = 604800.
            button.setId(i + 1);
            button.setText(labels[i]);
            units.addView(button);
        }
        // Day is checked at the start, and a radio button cannot be unchecked by tapping it. So
        // some id is always checked and the index below is never negative.
        units.check(1);
        holder.addView(units);
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.custom_interval)
                .setView(holder)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    String text = value.getText().toString().trim();
                    try {
                        // Empty text counts as 0, which gives an interval of 0 seconds.
                        int count = text.isEmpty() ? 0 : Integer.parseInt(text);
                        // multiplyExact throws instead of wrapping on int overflow. 3000 weeks is
                        // 1814400000 seconds and passes, while 4000 weeks is 2419200000, above
                        // Integer.MAX_VALUE, so callback is skipped.
                        callback.invoke(Math.multiplyExact(count, seconds[units.getCheckedRadioButtonId() - 1]));
                    } catch (NumberFormatException | ArithmeticException e) {
                        // the interval does not fit in seconds, keep the current one
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The repeat interval choices: none, daily, weekly, monthly, yearly and a custom one (-1,
     * which opens this dialog). The interval in seconds goes to callback.
     */
    public static void showRepeatIntervalPicker(Activity activity, int current, Function1 callback) {
        ArrayList<RadioItem> items = new ArrayList<>();
        items.add(new RadioItem(activity.getString(R.string.no_repetition), 0, 0));
        items.add(new RadioItem(activity.getString(R.string.day), DAY, DAY));
        items.add(new RadioItem(activity.getString(R.string.week), WEEK, WEEK));
        items.add(new RadioItem(activity.getString(R.string.month), MONTH, MONTH));
        items.add(new RadioItem(activity.getString(R.string.year), YEAR, YEAR));
        // current is compared against each fixed item's id. An interval that is not one of them
        // gets its own entry, so the picker can show it as checked.
        boolean listed = false;
        for (RadioItem item : items) {
            listed |= item.itemId == current;
        }
        if (!listed) {
            // The label counts whole days, so 1209600 seconds shows as "14" plus the day label. A
            // remainder under a day is dropped from the label but kept in the item's value.
            items.add(new RadioItem(String.valueOf(current / DAY) + " " + activity.getString(R.string.day), current, current));
        }
        // The id −1 is the marker that the result handler below tests for the custom entry.
        items.add(new RadioItem(activity.getString(R.string.custom), -1, -1));
        new RadioGroupDialog(activity, items, current, false, null, value -> {
            // The custom dialog calls callback itself. Any other value is already an interval in
            // seconds and is passed on as it is.
            if (((Integer) value) == -1) {
                new EventRepInter_Dialog(activity, callback);
            } else {
                callback.invoke(value);
            }
            return Unit.INSTANCE;
        });
    }
}
