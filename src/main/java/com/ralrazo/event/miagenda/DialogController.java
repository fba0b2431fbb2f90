package com.ralrazo.event.miagenda;

import android.content.DialogInterface;

/**
 * Holds the dialog whose list DialogItemClickListener serves.
 */
public final class DialogController {
    public final DialogInterface dialog;

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
