/*
 * Routes a compound button's checked-state change to one of several targets, chosen by an integer
 * kind given at construction. Kind 1 passes the state to an EventAct, kind 2 updates a
 * MyMaterialSwitch thumb icon, and any kind other than 0, 1 or 2 updates a TaskAct.
 */
package com.ralrazo.event.miagenda;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.calendarus.commons.views.MyMaterialSwitch;
import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final KeyEvent.Callback target;
    /**
     * The target must have the type its kind expects, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public final int kind;

    public CheckedChangeListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // Chip's own private checked-change forwarder: the served Chip keeps its copy; nothing here
                // builds kind 0.
                return;
            case 1:
                int i = EventAct.REQUEST_CODE;
                EventAct act = (EventAct) this.target;
                RuntimeChecks.checkNotNullParameter(act, "this$0");
                act.setChecked(isChecked);
                return;
            case 2:
                int i2 = MyMaterialSwitch.REQUEST_CODE;
                MyMaterialSwitch mms = (MyMaterialSwitch) this.target;
                RuntimeChecks.checkNotNullParameter(mms, "this$0");
                // When checked, the check-circle drawable becomes the thumb icon; when unchecked,
                // the icon is cleared with null.
                mms.setThumbIconDrawable(isChecked ? BundleCompat2.getDrawable(mms.getContext(), R.drawable.ic_check_circle_vector) : null);
                return;
            default:
                int i3 = TaskAct.REQUEST_CODE;
                TaskAct act2 = (TaskAct) this.target;
                RuntimeChecks.checkNotNullParameter(act2, "this$0");
                // The keyboard is hidden first, then the flag is stored and mirrored onto the
                // binding's switchView.
                DialogUtils.hideKeyboardOnMainThread(act2);
                act2.checked = isChecked;
                act2.getBinding().switchView.setChecked(isChecked);
                return;
        }
    }
}
