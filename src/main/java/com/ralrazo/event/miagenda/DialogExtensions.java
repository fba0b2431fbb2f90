package com.ralrazo.event.miagenda;

import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/** Dialog helpers: a shown dialog opens the keyboard on one of its text fields. */
public final class DialogExtensions {
    private DialogExtensions() {
    }

    /** Puts the cursor at the end of view's text and keeps the keyboard up while dialog shows. */
    public static void showKeyboard(AlertDialog dialog, EditText view) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        view.requestFocus();
        view.setSelection(view.getText() == null ? 0 : view.getText().length());
    }
}
