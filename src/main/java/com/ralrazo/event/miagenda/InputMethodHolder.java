package com.ralrazo.event.miagenda;

import android.view.View;

/**
 * The view that text input connections are opened on (DeferredUiAction kind 1 builds a
 * BaseInputConnection for it).
 */
public class InputMethodHolder {
    public final View view;

    public InputMethodHolder(View view) {
        this.view = view;
    }
}
