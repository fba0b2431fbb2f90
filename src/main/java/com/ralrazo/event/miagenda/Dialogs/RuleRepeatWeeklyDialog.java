package com.ralrazo.event.miagenda.Dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.ralrazo.event.miagenda.R;

import org.joda.time.DateTime;

import kotlin.jvm.functions.Function1;

/**
 * Picks the weekdays of a weekly repetition. Bit 0 is Monday up to bit 6 for Sunday; OK hands the
 * mask to callback, and a mask without days is not accepted.
 */
public final class RuleRepeatWeeklyDialog {
    public final Activity activity;
    public int rule;
    public final Function1 callback;
    public final AlertDialog dialog;

    public RuleRepeatWeeklyDialog(Activity activity, int rule, Function1 callback) {
        this.activity = activity;
        this.rule = rule;
        this.callback = callback;
        String[] days = new String[7];
        boolean[] checked = new boolean[7];
        DateTime monday = DateTime.now().withDayOfWeek(1);
        for (int i = 0; i < 7; i++) {
            days[i] = monday.plusDays(i).dayOfWeek().getAsText();
            checked[i] = (rule & (1 << i)) != 0;
        }
        this.dialog = new AlertDialog.Builder(activity)
                .setMultiChoiceItems(days, checked, (d, which, isChecked) -> {
                    this.rule = isChecked ? this.rule | (1 << which) : this.rule & ~(1 << which);
                })
                .setPositiveButton(R.string.ok, (d, w) -> {
                    if (this.rule != 0) {
                        callback.invoke(this.rule);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
