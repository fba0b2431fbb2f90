package com.ralrazo.event.miagenda.Dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.calendarus.commons.views.MyTextView;
import com.ralrazo.event.miagenda.EditReptEventClickListener;
import com.ralrazo.event.miagenda.R;

import kotlin.jvm.functions.Function1;

/**
 * Asks which occurrences of an edited repeating event or task a change is for. The callback gets
 * 1 for only this occurrence, 2 for this and future occurrences, 0 for all occurrences (the whole
 * event), and null when the dialog is cancelled.
 */
public final class EditReptEvent_Dialog {
    public final Activity activity;
    public final boolean isTask;
    public final Function1 callback;
    public final LinearLayout options;
    public final AlertDialog dialog;

    /** The last two arguments are the callers' default mask and marker; isTask is used as given. */
    public EditReptEvent_Dialog(Activity activity, boolean isTask, Function1 callback, int defaultsMask, Object marker) {
        this.activity = activity;
        this.isTask = isTask;
        this.callback = callback;
        LinearLayout holder = this.options = new LinearLayout(activity);
        holder.setOrientation(LinearLayout.VERTICAL);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.normal_margin);
        holder.setPadding(padding, padding, padding, padding);
        int[] labels = {R.string.only_this_occurrence, R.string.this_and_future_occurrences, R.string.all_occurrences};
        for (int i = 0; i < labels.length; i++) {
            MyTextView option = new MyTextView(activity);
            option.setText(labels[i]);
            option.setPadding(padding, padding, padding, padding);
            option.setOnClickListener(new EditReptEventClickListener(this, i));
            holder.addView(option);
        }
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle(isTask ? R.string.edit_repeating_task : R.string.edit_repeating_event)
                .setView(holder)
                .setOnCancelListener(d -> callback.invoke(null))
                .show();
    }

    private void choose(int choice) {
        dialog.dismiss();
        callback.invoke(choice);
    }

    public static void onFirstClick(EditReptEvent_Dialog dialog, View view) {
        dialog.choose(1);
    }

    public static void onSecondClick(EditReptEvent_Dialog dialog, View view) {
        dialog.choose(2);
    }

    public static void onThirdClick(EditReptEvent_Dialog dialog, View view) {
        dialog.choose(0);
    }
}
