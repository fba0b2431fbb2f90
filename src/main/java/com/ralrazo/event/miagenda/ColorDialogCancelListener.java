package com.ralrazo.event.miagenda;

import android.content.DialogInterface;

/** The colour picker closed without a button: the callback hears of no pick. */
public final class ColorDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ColorPickerDialog dialog;
    public final int kind;

    public ColorDialogCancelListener(ColorPickerDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ((kotlin.jvm.functions.Function2) dialog.callback).invoke(false, 0);
    }
}
