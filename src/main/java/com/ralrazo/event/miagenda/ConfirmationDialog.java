package com.ralrazo.event.miagenda;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/**
 * Asks "are you sure?"; yes runs the callback, no only closes the dialog.
 */
public final class ConfirmationDialog {
    public final AlertDialog dialog;

    public ConfirmationDialog(Activity activity, Function0 callback) {
        this.dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.proceed_with_deletion)
                .setPositiveButton(R.string.yes, (d, which) -> callback.invoke())
                .setNegativeButton(R.string.no, null)
                .show();
    }
}
