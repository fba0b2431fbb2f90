/*
 * Watches PHONE_STATE broadcasts to show a call detail screen when a call ends. Static flags keep
 * the ringing and off-hook state across receiver instances between broadcasts. When IDLE follows
 * either state, and the CALL_FEATURE preferences allow it, showCallDetailDelayed posts an
 * ActionRunnable3 to the main looper. launchCallDetail is a static helper that builds the
 * AllFragCallDetailAct intent with the start time, the elapsed duration and the call type.
 */
package com.ralrazo.Caller.Recevrs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.ralrazo.Caller.AllFragCallDetailAct;
import com.ralrazo.event.miagenda.ActionRunnable3;
import com.ralrazo.event.miagenda.Intrinsics;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.TextHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class CallReceiver extends BroadcastReceiver {
    public static boolean ringing;
    public static boolean offHook;
    public static boolean outgoingCall;
    public static boolean incomingCall;
    /**
     * Wall-clock milliseconds at which the latest ringing or off-hook state began; it is set only
     * on the first broadcast of each state.
     */
    public static long stateStartTime;
    /**
     * Holds "Incoming call" or "Outgoing call" from the latest state start; the idle branch does
     * not reset it.
     */
    public static String lastCallType = "";

    public final void showCallDetailDelayed(Context context, String phoneNumber) {
        // Runs ActionRunnable3 on the main thread 50 ms later, handing it the context, this
        // receiver, the number and 0.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable3(context, this, phoneNumber, 0), 50L);
    }

    public static void launchCallDetail(Context context, String phoneNumber, long callStartTime, String callType) {
        Intent intent = new Intent(context.getApplicationContext(), (Class<?>) AllFragCallDetailAct.class);
        intent.addFlags(268435456);
        intent.putExtra("phoneNumber", phoneNumber);
        // The start time is rendered as a 24-hour clock time, HH:mm:ss, in the default locale.
        String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Long.valueOf(callStartTime));
        Intrinsics.checkNotNullExpressionValue(time, "format(...)");
        intent.putExtra("time", time);
        // Example: an elapsed time of 3,725,000 ms gives hours 1, minutes 125,000/60,000 = 2 and
        // seconds 5,000/1,000 = 5, which prints "01:02:05". Hours are not wrapped at 24, and %02d
        // only pads, so 100 or more hours prints three digits.
        long elapsed = new Date().getTime() - callStartTime;
        long hours = elapsed / 3600000;
        long minutes = (elapsed % 3600000) / 60000;
        String duration = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf((elapsed % 60000) / 1000)}, 3));
        intent.putExtra("duration", duration);
        intent.putExtra("callType", callType);
        intent.toString();
        context.getApplicationContext().startActivity(intent);
    }

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            FirebaseAnalytics firebaseAnalytics = MainApplication.firebaseAnalytics;
            if (firebaseAnalytics != null) {
                TextHelper.logEvent(firebaseAnalytics, "callreceiver_receiver_call");
            }

            // Each feature flag defaults to true when its key is absent, so every path is enabled
            // until a preference turns it off.
            SharedPreferences callFeaturePrefs = context.getSharedPreferences("CALL_FEATURE", 0);

            boolean isMissedCallFeatureEnable = callFeaturePrefs.getBoolean("IS_MISSED_CALL_FEATURE_ENABLE", true);
            boolean isCompleteCallFeatureEnable = callFeaturePrefs.getBoolean("IS_COMPLETE_CALL_FEATURE_ENABLE", true);
            boolean isNoAnswerFeatureEnable = callFeaturePrefs.getBoolean("IS_NO_ANSWER_FEATURE_ENABLE", true);

            if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.PHONE_STATE")) {
                // getStringExtra returns null for a missing extra, so number may be null when it
                // is passed on to showCallDetailDelayed.
                String state = intent.getStringExtra("state");
                String number = intent.getStringExtra("incoming_number");

                if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_RINGING)) {
                    // Repeated RINGING broadcasts for the same call are ignored, which keeps the
                    // first start time.
                    if (!ringing) {
                        ringing = true;
                        outgoingCall = false;
                        incomingCall = true;
                        stateStartTime = new Date().getTime();
                        lastCallType = "Incoming call";
                    }
                } else if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                    // An answered incoming call passes through RINGING and then OFFHOOK, so here
                    // it becomes outgoingCall with lastCallType "Outgoing call" before IDLE
                    // arrives.
                    if (!offHook) {
                        offHook = true;
                        incomingCall = false;
                        outgoingCall = true;
                        stateStartTime = new Date().getTime();
                        lastCallType = "Outgoing call";
                    }
                } else if (Intrinsics.areEqual(state, TelephonyManager.EXTRA_STATE_IDLE)) {
                    // An IDLE with no prior ringing or off-hook state does nothing and leaves the
                    // flags as they are.
                    if (ringing || offHook) {
                        if (incomingCall) {
                            // Across these branches, an incoming call is shown when the
                            // missed-call or the no-answer flag is on; the all-enabled case
                            // already implies the missed-call flag.
                            if (isMissedCallFeatureEnable && isNoAnswerFeatureEnable && isCompleteCallFeatureEnable) {
                                showCallDetailDelayed(context, number);
                            } else if (isMissedCallFeatureEnable) {
                                showCallDetailDelayed(context, number);
                            } else if (isNoAnswerFeatureEnable) {
                                showCallDetailDelayed(context, number);
                            }
                        } else if (outgoingCall) {
                            // An outgoing call is shown when the complete-call flag is on; the
                            // all-enabled case also requires that flag.
                            if (isMissedCallFeatureEnable && isNoAnswerFeatureEnable && isCompleteCallFeatureEnable) {
                                showCallDetailDelayed(context, number);
                            } else if (isCompleteCallFeatureEnable) {
                                showCallDetailDelayed(context, number);
                            }
                        }
                        // All four flags are reset after the call ends, so the next RINGING or
                        // OFFHOOK counts as a new call.
                        ringing = false;
                        offHook = false;
                        incomingCall = false;
                        outgoingCall = false;
                    }
                }
            }
        }
    }
}
