package com.ralrazo.event.miagenda;

import android.content.DialogInterface;
import android.graphics.Color;

/**
 * The colour picker's buttons: 0 OK hands the picked colour to the callback and keeps it among the
 * recent colours, 1 cancel reports no pick, 2 default hands over 0 (the default colour).
 */
public final class ColorDialogClickListener implements DialogInterface.OnClickListener {
    public final ColorPickerDialog dialog;
    public final int kind;

    public ColorDialogClickListener(ColorPickerDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                int color = Color.HSVToColor(dialog.hsv);
                ErrorReporter.getOptions(dialog.activity).addRecentColor(color);
                ((kotlin.jvm.functions.Function2) dialog.callback).invoke(true, color);
                return;
            case 1:
                ((kotlin.jvm.functions.Function2) dialog.callback).invoke(false, 0);
                return;
            default:
                ((kotlin.jvm.functions.Function2) dialog.callback).invoke(true, 0);
        }
    }
}
