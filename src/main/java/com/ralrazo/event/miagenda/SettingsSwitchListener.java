/*
 * One listener class that serves two switches, chosen by kind. Kind 0 writes the switch's checked
 * state straight into the config's fourth-option flag. Any other kind acts only when turned on: it
 * saves switchFourth's current state to the config and then toggles switchFourth.
 */
package com.ralrazo.event.miagenda;

import android.widget.CompoundButton;

import com.ralrazo.event.miagenda.Activity.SettingsAct;

public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsAct owner;
    public final int kind;

    public SettingsSwitchListener(SettingsAct settingsAct, int index) {
        this.kind = index;
        this.owner = settingsAct;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                SettingsAct settings = this.owner;
                NullChecks.checkParameter(settings, "this$0");
                AlarmHelper.getConfig(settings).setFourthOptionEnabled(z);
                break;
            default:
                SettingsAct activity = this.owner;
                NullChecks.checkParameter(activity, "this$0");
                // Turning this switch off changes nothing.
                if (z) {
                    // The state is saved before the toggle, so the stored value is the pre-toggle
                    // one; for example, if switchFourth was checked, true is stored and then the
                    // switch becomes unchecked.
                    AlarmHelper.getConfig(activity).setFourthOptionEnabled(activity.getBinding().switchFourth.isChecked());
                    activity.getBinding().switchFourth.toggle();
                }
                break;
        }
    }

}
