/*
 * Click listener that sends each click, with its dialog and the clicked view, to one of three
 * static handlers on EditReptEvent_Dialog. mAdsEnabled picks the handler: 0 the first, 1 the
 * second, any other value the third.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import com.ralrazo.event.miagenda.Dialogs.EditReptEvent_Dialog;

public final class EditReptEventClickListener implements View.OnClickListener {
    public final EditReptEvent_Dialog dialog;
    /**
     * Set once in the constructor, so each instance always calls the same handler.
     */
    public final int mAdsEnabled;

    public EditReptEventClickListener(EditReptEvent_Dialog editReptEvent_Dialog, int i) {
        this.mAdsEnabled = i;
        this.dialog = editReptEvent_Dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mAdsEnabled;
        EditReptEvent_Dialog editReptEvent_Dialog = this.dialog;
        switch (i) {
            case 0:
                EditReptEvent_Dialog.onFirstClick(editReptEvent_Dialog, view);
                return;
            case 1:
                EditReptEvent_Dialog.onSecondClick(editReptEvent_Dialog, view);
                return;
            default:
                EditReptEvent_Dialog.onThirdClick(editReptEvent_Dialog, view);
                return;
        }
    }
}
