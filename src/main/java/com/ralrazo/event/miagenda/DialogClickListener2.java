package com.ralrazo.event.miagenda;

import android.app.Dialog;
import android.view.View;

import com.ralrazo.event.miagenda.Activity.CallerAct;

/**
 * Every variant does the same thing: it dismisses the dialog, then invokes the callback.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final ju0 callback;
    public final int variant;

    public DialogClickListener2(Dialog dialog, xh0 callback, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.callback = (ju0) callback;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                int i = CallerAct.DEFAULT_FLAG2;
                Dialog dialog = this.dialog;
                // Dismissal is requested before the callback runs, so the callback never sees the
                // dialog still being shown.
                dialog.dismiss();
                ((xh0) this.callback).invoke();
                break;
            case 1:
                int i2 = CallerAct.DEFAULT_FLAG2;
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                ((xh0) this.callback).invoke();
                break;
            case 2:
                int i3 = CallerAct.DEFAULT_FLAG2;
                Dialog dialog3 = this.dialog;
                dialog3.dismiss();
                ((xh0) this.callback).invoke();
                break;
            default:
                int i4 = CallerAct.DEFAULT_FLAG2;
                Dialog dialog4 = this.dialog;
                dialog4.dismiss();
                ((xh0) this.callback).invoke();
                break;
        }
    }
}
