/*
 * Drives CallReceiver with phone-state broadcasts and inspects which activity, if any, the
 * application starts. Each test first grants the overlay permission. One test expects the call
 * detail screen with the number and the receiver's last call type. The other turns the
 * complete-call preference off and expects no activity.
 */
package com.ralrazo.Caller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.ralrazo.Caller.Recevrs.CallReceiver;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The after-call screen: a call that ends (IDLE after OFFHOOK) opens it over other apps, unless
 * the call type's switch is off.
 */
@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
    }

    private void endCall() {
        // An ended call is sent as OFFHOOK then IDLE, with the main looper drained after each so
        // the receiver sees them in order; the final 100 ms lets delayed posts run.
        for (String state : new String[]{TelephonyManager.EXTRA_STATE_OFFHOOK, TelephonyManager.EXTRA_STATE_IDLE}) {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state)
                    .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+34600111222"));
            shadowOf(getMainLooper()).idle();
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void endedCallOpensTheCallScreenWithTheNumber() {
        endCall();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AllFragCallDetailAct.class.getName(), started.getComponent().getClassName());
        assertEquals("+34600111222", started.getStringExtra("phoneNumber"));
        assertEquals(CallReceiver.lastCallType, started.getStringExtra("callType"));
    }

    @Test
    public void completeCallSwitchOffKeepsTheScreenClosed() {
        // commit, unlike apply, writes before the broadcasts are sent.
        app.getSharedPreferences("CALL_FEATURE", 0).edit().putBoolean("IS_COMPLETE_CALL_FEATURE_ENABLE", false).commit();
        endCall();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
