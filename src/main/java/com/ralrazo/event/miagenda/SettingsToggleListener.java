/*
 * One click listener for three switch rows of the settings screen, where the index picks which
 * switch to flip and which setting to store. Each branch toggles the switch first and then saves
 * isChecked, so the stored value is the new state of the switch.
 */
package com.ralrazo.event.miagenda;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.ralrazo.event.miagenda.Activity.SettingsAct;

public final class SettingsToggleListener implements View.OnClickListener {
    public final int index;
    public final SettingsBinding binding;
    public final SettingsAct settingsActivity;

    public SettingsToggleListener(SettingsBinding settingsBinding, SettingsAct settingsAct, int i) {
        this.index = i;
        this.binding = settingsBinding;
        this.settingsActivity = settingsAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsAct settingsAct = this.settingsActivity;
        SettingsBinding settingsBinding = this.binding;
        switch (this.index) {
            // Index 0 flips switchFourth and stores it through setFourthOptionEnabled on the
            // config.
            case 0:
                Intrinsics.checkNotNullParameter(settingsAct, "this$0");
                SwitchCompat switchCompat = settingsBinding.switchFourth;
                switchCompat.toggle();
                AlarmHelper.getConfig(settingsAct).setFourthOptionEnabled(switchCompat.isChecked());
                return;
            // Index 1 stores switchFirst under the key "allow_creating_tasks" in the
            // SharedPreferences of the config.
            case 1:
                Intrinsics.checkNotNullParameter(settingsAct, "this$0");
                SwitchCompat switchCompat2 = settingsBinding.switchFirst;
                switchCompat2.toggle();
                CalendarSettings config2 = AlarmHelper.getConfig(settingsAct);
                boolean checked2 = switchCompat2.isChecked();
                PreferenceUtils.putBoolean((SharedPreferences) config2.prefs, "allow_creating_tasks", checked2);
                return;
            // Any index other than 0 or 1 stores switchThird under "dim_past_events".
            default:
                Intrinsics.checkNotNullParameter(settingsAct, "this$0");
                SwitchCompat switchCompat3 = settingsBinding.switchThird;
                switchCompat3.toggle();
                CalendarSettings config3 = AlarmHelper.getConfig(settingsAct);
                boolean checked3 = switchCompat3.isChecked();
                PreferenceUtils.putBoolean((SharedPreferences) config3.prefs, "dim_past_events", checked3);
                return;
        }
    }
}
