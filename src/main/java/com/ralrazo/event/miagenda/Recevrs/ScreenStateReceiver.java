package com.ralrazo.event.miagenda.Recevrs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Registered at run time by MainApplication for SCREEN_ON and SCREEN_OFF, which reach no
 * manifest receiver. Each change is logged as an analytics event.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
            FirebaseAnalytics.getInstance(context).logEvent("screen_on", new Bundle());
        } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            FirebaseAnalytics.getInstance(context).logEvent("screen_off", new Bundle());
        }
    }
}
