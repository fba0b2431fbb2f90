/*
 * Handles the two clickable controls of the call-detail screen, chosen by type. Type 0 is the app
 * icon, which opens the app. Any other type is the call button, which opens the dialer and closes
 * the screen. Each click first logs an analytics event when the shared instance is set.
 */
package com.ralrazo.event.miagenda;

import android.content.Intent;
import android.view.View;

import com.ralrazo.Caller.AllFragCallDetailAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.SplashAct;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CallScreenClickListener implements View.OnClickListener {
    /**
     * 0 selects the app-icon action, and any other value selects the call-button action.
     */
    public final int type;
    public final AllFragCallDetailAct callActivity;

    public CallScreenClickListener(AllFragCallDetailAct allFragCallDetailAct, int i) {
        this.type = i;
        this.callActivity = allFragCallDetailAct;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AllFragCallDetailAct activity = this.callActivity;
                int i = AllFragCallDetailAct.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    TextHelper.logEvent(firebaseAnalytics, "callscreen_clickon_appicon");
                }
                // When the flag is set, the splash is skipped and MainAct opens directly. The flag
                // is then reset, so the next click goes to SplashAct unless something sets it
                // again.
                if (SplashAct.splashStarted) {
                    activity.startActivity(new Intent(activity, MainAct.class));
                    SplashAct.splashStarted = false;
                    return;
                }
                Intent intent = new Intent(activity, SplashAct.class);
                activity.startActivity(intent);
                return;
            default:
                AllFragCallDetailAct activity2 = this.callActivity;
                int i2 = AllFragCallDetailAct.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                FirebaseAnalytics firebaseAnalytics2 = MainApplication.firebaseAnalytics;
                if (firebaseAnalytics2 != null) {
                    TextHelper.logEvent(firebaseAnalytics2, "callscreen_cliclon_call_btn");
                }
                // ACTION_DIAL with no data opens an empty dialer. The activity is started before
                // finishAndRemoveTask, so the launch is issued while this activity is still alive.
                activity2.startActivity(new Intent("android.intent.action.DIAL"));
                activity2.finishAndRemoveTask();
                return;
        }
    }
}
