/*
 * Dialog click handler whose behaviour is fixed by the constructor used. Mode 0 saves the text of
 * an EditText as a preference value through a DebugActivity. Mode 1 passes a Task2 and a list to a
 * handler. The three Object fields change roles between modes.
 */
package com.ralrazo.event.miagenda;

import android.content.DialogInterface;

import java.util.ArrayList;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object source;
    public final Object target;
    public final Object payload;

    /**
     * Mode 1 layout: source is the handler, target the Task2, payload the list.
     */
    public DialogClickListener(com.onesignal.Oooo0 handler, Task2 task2, ArrayList arrayList) {
        this.mode = 1;
        source = handler;
        target = task2;
        payload = arrayList;
    }

    /**
     * Mode 0 layout: target is the activity, payload the preference item, and source the EditText.
     */
    public DialogClickListener(com.preference.ui.debug.DebugActivity debugActivity, com.preference.model.PreferenceItem preferenceItem, android.widget.EditText editText) {
        this.mode = 0;
        target = debugActivity;
        payload = preferenceItem;
        source = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                com.preference.ui.debug.DebugActivity activity = (com.preference.ui.debug.DebugActivity) target;
                com.preference.model.PreferenceItem param = (com.preference.model.PreferenceItem) payload;
                // The text is read when the button is clicked, so it holds the user's latest
                // input.
                String value = ((android.widget.EditText) source).getText().toString();
                try {
                    activity.OooOO0O.savePreference(param, value);
                    return;
                } catch (NumberFormatException e) {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    android.widget.Toast.makeText(activity, "you have entered an incorrect value", 0).show();
                    return;
                }
            // Covers mode 1, the only other mode a constructor sets.
            default:
                com.onesignal.Oooo0 handler = (com.onesignal.Oooo0) source;
                Task2 task2 = (Task2) target;
                ArrayList arrayList = (ArrayList) payload;
                handler.OoooO0O(task2, arrayList);
                return;
        }
    }
}
