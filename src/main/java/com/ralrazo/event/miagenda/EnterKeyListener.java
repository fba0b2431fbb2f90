package com.ralrazo.event.miagenda;

import android.view.KeyEvent;
import android.view.View;

/**
 * The enter key in the custom interval field confirms the dialog, like its OK button.
 */
public final class EnterKeyListener implements View.OnKeyListener {
    public final MessageDispatcher host;

    public EnterKeyListener(MessageDispatcher host) {
        this.host = host;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        PositiveClickListener.confirmInterval(this.host);
        return true;
    }
}
