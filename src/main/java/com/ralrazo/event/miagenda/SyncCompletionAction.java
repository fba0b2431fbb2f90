/*
 * Settings action whose role depends on constructor argument order. The (SettingsAct,
 * SettingsBinding) form starts a calendar sync. The (SettingsBinding, SettingsAct) form serves as
 * that sync's completion callback, showing a toast when switchSecond is checked.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.SettingsAct;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SyncCompletionAction extends Lambda implements Function0 {
    public final int kind;
    public final SettingsAct settings;
    public final SettingsBinding syncHolder;

    public SyncCompletionAction(SettingsAct settingsAct, SettingsBinding settingsBinding) {
        super(0);
        this.kind = 1;
        this.settings = settingsAct;
        this.syncHolder = settingsBinding;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With switchSecond unchecked, the callback finishes without showing anything.
                if (this.syncHolder.switchSecond.isChecked()) {
                    SettingsAct act = this.settings;
                    String string = act.getString(R.string.synchronization_completed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ActivityUtils.showToastOnUiThread(act, string);
                }
                return Unit.INSTANCE;
            default:
                SettingsAct activity = this.settings;
                // The completion callback is a new kind-0 instance that shares this binding and
                // activity.
                AlarmHelper.getSyncHelper(activity).syncCalendars(true, true, new SyncCompletionAction(this.syncHolder, activity));
                return Unit.INSTANCE;
        }
    }

    public SyncCompletionAction(SettingsBinding settingsBinding, SettingsAct settingsAct) {
        super(0);
        this.kind = 0;
        this.syncHolder = settingsBinding;
        this.settings = settingsAct;
    }
}
