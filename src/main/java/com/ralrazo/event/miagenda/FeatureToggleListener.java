/*
 * Handles one of three call-feature switches in CallerAct, chosen by featureIndex: 0 for missed
 * calls, 1 for completed calls and any other value for unanswered calls. Switching on saves true
 * under that feature's preference key at once. Switching off saves nothing here. It opens a
 * confirmation dialog titled with the feature's string and passes two FeatureToggleLambda actions
 * built with the same preferences and activity.
 */
package com.ralrazo.event.miagenda;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.ralrazo.event.miagenda.Activity.CallerAct;

public final class FeatureToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Any value other than 0 and 1 falls to the no-answer branch.
     */
    public final int featureIndex;
    public final SharedPreferences preferences;
    public final CallerAct callerAct;

    public FeatureToggleListener(int i, SharedPreferences sharedPreferences, CallerAct callerAct) {
        this.featureIndex = i;
        this.preferences = sharedPreferences;
        this.callerAct = callerAct;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SharedPreferences sharedPreferences = this.preferences;
        CallerAct callerAct = this.callerAct;
        switch (this.featureIndex) {
            case 0:
                int i = CallerAct.DEFAULT_FLAG2;
                Intrinsics.checkNotNullParameter(callerAct, "this$0");
                if (z) {
                    TextHelper.putBoolean(sharedPreferences, "IS_MISSED_CALL_FEATURE_ENABLE", true);
                    return;
                } else {
                    // The missed-call dialog uses action codes 2 and 3; the complete-call dialog
                    // uses 6 and 7, and the no-answer dialog 10 and 11.
                    CallerAct.showProceedDialog(callerAct, R.string.missed_call, new FeatureToggleLambda(2, sharedPreferences, callerAct), new FeatureToggleLambda(3, sharedPreferences, callerAct));
                    return;
                }
            case 1:
                int i2 = CallerAct.DEFAULT_FLAG2;
                Intrinsics.checkNotNullParameter(callerAct, "this$0");
                if (z) {
                    TextHelper.putBoolean(sharedPreferences, "IS_COMPLETE_CALL_FEATURE_ENABLE", true);
                    return;
                } else {
                    CallerAct.showProceedDialog(callerAct, R.string.complete_call, new FeatureToggleLambda(6, sharedPreferences, callerAct), new FeatureToggleLambda(7, sharedPreferences, callerAct));
                    return;
                }
            default:
                int i3 = CallerAct.DEFAULT_FLAG2;
                Intrinsics.checkNotNullParameter(callerAct, "this$0");
                if (z) {
                    TextHelper.putBoolean(sharedPreferences, "IS_NO_ANSWER_FEATURE_ENABLE", true);
                    return;
                } else {
                    CallerAct.showProceedDialog(callerAct, R.string.no_answer, new FeatureToggleLambda(10, sharedPreferences, callerAct), new FeatureToggleLambda(11, sharedPreferences, callerAct));
                    return;
                }
        }
    }
}
