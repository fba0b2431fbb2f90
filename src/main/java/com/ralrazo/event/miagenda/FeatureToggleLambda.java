/*
 * Zero-argument Kotlin function whose action is chosen by caseIndex, so one class can serve as
 * every handler for three call-feature switches on a CallerAct screen. Indexes come in blocks of
 * four per switch: missed call 0–3, complete call 4–7, and no answer from 8 onward. In each block
 * the first index turns the switch and its SharedPreferences boolean off, and the second and
 * fourth turn both on. The third index opens a dialog built with fresh instances for the block's
 * first two indexes. Every branch returns Unit.
 */
package com.ralrazo.event.miagenda;

import android.content.SharedPreferences;

import com.ralrazo.event.miagenda.Activity.CallerAct;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FeatureToggleLambda extends Lambda implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 10 have their own cases; any other value, negatives
     * included, reaches the no-answer enable branch.
     */
    public final int caseIndex;
    public final SharedPreferences prefs;
    public final CallerAct caller;

    public FeatureToggleLambda(int caseIndex, SharedPreferences prefs, CallerAct caller) {
        // Arity 0 given to Lambda matches Function0, whose invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.prefs = prefs;
        this.caller = caller;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SharedPreferences sharedPrefs = this.prefs;
        CallerAct owner = this.caller;

        switch (caseIndex) {
            case 0:
                int i3 = CallerAct.DEFAULT_FLAG2;
                // Changing the switch and writing the preference together keeps the shown state
                // equal to the stored flag. Each block uses its own preference key.
                owner.getBinding().missedCallSwitch.setChecked(false);
                PreferenceUtils.putBooleanPreference(sharedPrefs, "IS_MISSED_CALL_FEATURE_ENABLE", false);
                return unit;

            case 1:
                int i4 = CallerAct.DEFAULT_FLAG2;
                owner.getBinding().missedCallSwitch.setChecked(true);
                PreferenceUtils.putBooleanPreference(sharedPrefs, "IS_MISSED_CALL_FEATURE_ENABLE", true);
                return unit;

            case 2:
                // Index 0 disables and index 1 re-enables the missed-call feature, so the dialog
                // gets one handler per outcome, both sharing these prefs and this screen.
                FeatureToggleLambda confirmHandler = new FeatureToggleLambda(0, sharedPrefs, owner);
                FeatureToggleLambda cancelHandler = new FeatureToggleLambda(1, sharedPrefs, owner);
                // The screen is passed twice, as both the first and second argument of the static
                // dialog helper.
                CallerAct.showConfirmDialog(owner, owner, confirmHandler, cancelHandler);
                return unit;

            case 3:
                int i5 = CallerAct.DEFAULT_FLAG2;
                owner.getBinding().missedCallSwitch.setChecked(true);
                PreferenceUtils.putBooleanPreference(sharedPrefs, "IS_MISSED_CALL_FEATURE_ENABLE", true);
                return unit;

            case 4:
                int i6 = CallerAct.DEFAULT_FLAG2;
                owner.getBinding().completeCallSwitch.setChecked(false);
                PreferenceUtils.putBooleanPreference(sharedPrefs, "IS_COMPLETE_CALL_FEATURE_ENABLE", false);
                return unit;

            case 5:
                int i7 = CallerAct.DEFAULT_FLAG2;
                owner.getBinding().completeCallSwitch.setChecked(true);
                PreferenceUtils.putBooleanPreference(sharedPrefs, "IS_COMPLETE_CALL_FEATURE_ENABLE", true);
                return unit;

            case 6:
                FeatureToggleLambda confirmHandler2 = new FeatureToggleLambda(4, sharedPrefs, owner);
                FeatureToggleLambda cancelHandler2 = new FeatureToggleLambda(5, sharedPrefs, owner);
                CallerAct.showConfirmDialog(owner, owner, confirmHandler2, cancelHandler2);
                return unit;

            case 7:
                int i8 = CallerAct.DEFAULT_FLAG2;
                owner.getBinding().completeCallSwitch.setChecked(true);
                PreferenceUtils.putBooleanPreference(sharedPrefs, "IS_COMPLETE_CALL_FEATURE_ENABLE", true);
                return unit;

            case 8:
                int i9 = CallerAct.DEFAULT_FLAG2;
                owner.getBinding().noAnswerSwitch.setChecked(false);
                PreferenceUtils.putBooleanPreference(sharedPrefs, "IS_NO_ANSWER_FEATURE_ENABLE", false);
                return unit;

            case 9:
                int i10 = CallerAct.DEFAULT_FLAG2;
                owner.getBinding().noAnswerSwitch.setChecked(true);
                PreferenceUtils.putBooleanPreference(sharedPrefs, "IS_NO_ANSWER_FEATURE_ENABLE", true);
                return unit;

            case 10:
                FeatureToggleLambda confirmHandler3 = new FeatureToggleLambda(8, sharedPrefs, owner);
                FeatureToggleLambda cancelHandler3 = new FeatureToggleLambda(9, sharedPrefs, owner);
                CallerAct.showConfirmDialog(owner, owner, confirmHandler3, cancelHandler3);
                return unit;

            // Reached for index 11 and for any index outside 0 to 10, for example 42 or -1; each
            // of these enables the no-answer feature.
            default:
                int i11 = CallerAct.DEFAULT_FLAG2;
                owner.getBinding().noAnswerSwitch.setChecked(true);
                PreferenceUtils.putBooleanPreference(sharedPrefs, "IS_NO_ANSWER_FEATURE_ENABLE", true);
                return unit;
        }
    }
}
