package com.ralrazo.event.miagenda;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function1;

/**
 * The OK button of the custom interval dialog (MessageDispatcher kind 2).
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final MessageDispatcher host;
    public final int kind;

    public PositiveClickListener(MessageDispatcher host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        confirmInterval(this.host);
    }

    /**
     * Hands the typed number, in seconds of the checked unit, to the dialog's callback and closes
     * the dialog. An empty field counts as 0.
     */
    static void confirmInterval(MessageDispatcher host) {
        FragmentHomeBinding binding = (FragmentHomeBinding) host.extra;
        String text = String.valueOf(((EditText) binding.dialogCustomIntervalValue).getText()).trim();
        int checked = ((RadioGroup) binding.radioGroup).getCheckedRadioButtonId();
        int unit = 1;
        if (checked == R.id.dialog_radio_days) {
            unit = 86400;
        } else if (checked == R.id.dialog_radio_hours) {
            unit = 3600;
        } else if (checked == R.id.dialog_radio_minutes) {
            unit = 60;
        }
        int value;
        try {
            value = Math.multiplyExact(text.isEmpty() ? 0 : Integer.parseInt(text), unit);
        } catch (NumberFormatException | ArithmeticException e) {
            // the interval does not fit in seconds, nothing is set
            return;
        }
        ((Function1) host.secondary).invoke(value);
        if (host.tertiary != null) {
            ((DialogInterface) host.tertiary).dismiss();
        }
    }
}
