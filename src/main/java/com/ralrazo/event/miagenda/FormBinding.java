/*
 * View holder for a form: a ScrollView root, returned by getRoot(), plus a text input and a radio
 * group kept as public fields.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding implements op2 {
    public final ScrollView rootView;
    public final RadioGroup radioGroup;
    public final TextInputEditText textInput;

    /**
     * Parameters come as root, text input, radio group, not in field order.
     */
    public FormBinding(ScrollView scrollView, TextInputEditText textInputEditText, RadioGroup radioGroup) {
        this.rootView = scrollView;
        this.textInput = textInputEditText;
        this.radioGroup = radioGroup;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
