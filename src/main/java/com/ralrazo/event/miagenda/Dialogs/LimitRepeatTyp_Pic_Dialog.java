/*
 * Encodes the repeat limit in one long by its sign: 0 is forever, a positive value is an end
 * timestamp in seconds, and a negative value is an occurrence count. The sign picks the
 * preselected row. A row tap then answers at once or opens a date picker or a count field, each
 * seeded from the current limit.
 */
package com.ralrazo.event.miagenda.Dialogs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.R;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import kotlin.jvm.functions.Function1;

/**
 * Picks how long an event repeats. The callback gets 0 for forever, the last day's end (epoch
 * seconds) for "until", or minus the count for a number of occurrences.
 */
public final class LimitRepeatTyp_Pic_Dialog {
    public final Activity activity;
    public final long repeatLimit;
    public final long startTs;
    public final Function1 callback;
    public final AlertDialog dialog;

    public LimitRepeatTyp_Pic_Dialog(Activity activity, long repeatLimit, long startTs, Function1 callback) {
        this.activity = activity;
        this.repeatLimit = repeatLimit;
        this.startTs = startTs;
        this.callback = callback;
        String[] choices = {activity.getString(R.string.forever), activity.getString(R.string.repeat_till), activity.getString(R.string.number_of_times)};
        // For example, −5 checks row 2, 86400 checks row 1, and 0 checks row 0.
        int checked = repeatLimit == 0L ? 0 : repeatLimit > 0L ? 1 : 2;
        this.dialog = new AlertDialog.Builder(activity)
                .setSingleChoiceItems(choices, checked, (d, which) -> {
                    // The choice list closes before any follow-up dialog opens. Cancelling a
                    // follow-up leaves callback uncalled.
                    d.dismiss();
                    if (which == 0) {
                        callback.invoke(0L);
                    } else if (which == 1) {
                        pickDate();
                    } else {
                        pickCount();
                    }
                })
                .show();
    }

    private void pickDate() {
        // Seeds the picker from the current end date if one is set, otherwise from the event
        // start. Both are seconds, hence the × 1000.
        DateTime from = new DateTime((repeatLimit > 0L ? repeatLimit : startTs) * 1000L, DateTimeZone.getDefault());
        new DatePickerDialog(activity, (view, year, month, day) -> {
            // DatePicker months run 0–11 and Joda's run 1–12, hence +1 here and −1 when seeding.
            // Ending at 23:59:59 makes the chosen day inclusive.
            DateTime end = new DateTime(year, month + 1, day, 23, 59, 59, DateTimeZone.getDefault());
            // A day before the start repeats nothing more: it counts as the start's day.
            callback.invoke(Math.max(end.getMillis() / 1000L, startTs));
        }, from.getYear(), from.getMonthOfYear() - 1, from.getDayOfMonth()).show();
    }

    private void pickCount() {
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Seeds the field with the stored count, for example −(−5) = 5, or with 1 when no count is
        // stored.
        input.setText(repeatLimit < 0L ? String.valueOf(-repeatLimit) : "1");
        new AlertDialog.Builder(activity)
                .setTitle(R.string.number_of_times)
                .setView(input)
                .setPositiveButton(R.string.ok, (d, w) -> {
                    String text = input.getText().toString().trim();
                    long count = text.isEmpty() ? 0L : Long.parseLong(text);
                    // A count of 3 is sent as −3. A count of 0, including empty input, is sent as
                    // 0, which means forever.
                    callback.invoke(count <= 0L ? 0L : -count);
                })
                .show();
    }
}
