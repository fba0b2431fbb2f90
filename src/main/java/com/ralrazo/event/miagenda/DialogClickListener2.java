/*
 * Click listener that dismisses its dialog and then runs the stored no-argument callback. The
 * variant picks a switch branch, yet all four branches do the same two steps in the same order, so
 * every variant behaves alike.
 */
package com.ralrazo.event.miagenda;

import android.app.Dialog;
import android.view.View;

import com.ralrazo.event.miagenda.Activity.CallerAct;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final Lambda callback;
    public final int variant;

    public DialogClickListener2(Dialog dialog, Function0 callback, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        // The callback is stored as a Lambda, so a Function0 that is not a Lambda subclass fails
        // here with ClassCastException.
        this.callback = (Lambda) callback;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                int i = CallerAct.DEFAULT_FLAG2;
                Dialog dialog = this.dialog;
                // Dismissing first means the callback always runs after the dialog has closed.
                dialog.dismiss();
                ((Function0) this.callback).invoke();
                break;
            case 1:
                int i2 = CallerAct.DEFAULT_FLAG2;
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                ((Function0) this.callback).invoke();
                break;
            case 2:
                int i3 = CallerAct.DEFAULT_FLAG2;
                Dialog dialog3 = this.dialog;
                dialog3.dismiss();
                ((Function0) this.callback).invoke();
                break;
            default:
                int i4 = CallerAct.DEFAULT_FLAG2;
                Dialog dialog4 = this.dialog;
                dialog4.dismiss();
                ((Function0) this.callback).invoke();
                break;
        }
    }
}
