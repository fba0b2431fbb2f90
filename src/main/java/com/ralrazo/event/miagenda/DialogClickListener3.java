/*
 * Dialog click listener that sends every click to one of two ClickTarget actions, chosen once by
 * caseIndex at construction.
 */
package com.ralrazo.event.miagenda;

import android.content.DialogInterface;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final ClickTarget target;

    public DialogClickListener3(ClickTarget clickTarget, int i) {
        this.caseIndex = i;
        this.target = clickTarget;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog's button index is ignored; 0 selects the primary action and any other value
        // the secondary.
        switch (this.caseIndex) {
            case 0:
                this.target.onPrimaryClick();
                return;
            default:
                this.target.onSecondaryClick();
                return;
        }
    }
}
