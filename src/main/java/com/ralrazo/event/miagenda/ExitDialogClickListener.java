/*
 * Routes a click to one of three ExitDialog handlers, passing the dialog and the clicked view;
 * action 0 and 1 pick the first and second handler, and any other value picks the third.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import com.ralrazo.event.miagenda.Dialogs.ExitDialog;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ExitDialog dialog;

    public ExitDialogClickListener(ExitDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ExitDialog.onFirstActionClick(this.dialog, view);
                return;
            case 1:
                ExitDialog.onSecondActionClick(this.dialog, view);
                return;
            default:
                ExitDialog.onThirdActionClick(this.dialog, view);
                return;
        }
    }
}
