/*
 * Handles back presses on the call-detail screen. It logs an event when analytics is set, then
 * finishes the activity and removes its task.
 */
package com.ralrazo.event.miagenda;

import androidx.activity.OnBackPressedCallback;

import com.ralrazo.Caller.AllFragCallDetailAct;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CallScreenBackCallback extends OnBackPressedCallback {
    public final AllFragCallDetailAct activity;

    public CallScreenBackCallback(AllFragCallDetailAct allFragCallDetailAct) {
        // true makes the callback enabled from creation, so it intercepts back presses as soon as
        // it is registered.
        super(true);
        this.activity = allFragCallDetailAct;
    }

    @Override
    public final void handleOnBackPressed() {
        FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            TextHelper.logEvent(firebaseAnalytics, "callscreen_onbackpress");
        }
        this.activity.finishAndRemoveTask();
    }
}
