/*
 * Forwards a list item click to the dialog parameters' click listener, passing the controller's
 * dialog and the clicked position, then dismisses that dialog unless keepOpenOnClick is set.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final DialogController controller;

    public DialogItemClickListener(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        DialogParams dialogParams = this.params;
        // The callback runs before dismissal, so it still sees the dialog open.
        dialogParams.onClickListener.onClick(this.controller.dialog, position);
        if (dialogParams.keepOpenOnClick) {
            return;
        }
        this.controller.dialog.dismiss();
    }
}
