/*
 * Starts the call detail activity with call extras and checks that each extra shows in its text
 * view. It then taps the call icon and expects a dial intent and the activity closing.
 */
package com.ralrazo.Caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The after-call screen shows the call's details; the call icon opens the dialer and closes the
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CallDetailScreenTest {
    @Test
    public void showsTheCallAndDialsFromTheCallIcon() {
        // Set by MainApplication.onCreate; the screen's ad start logs through it.
        MainApplication.firebaseAnalytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // These four extras are the ones the screen shows, and their values come back unchanged in
        // the assertions below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllFragCallDetailAct.class)
                .putExtra("phoneNumber", "+34600111222").putExtra("time", "10:15:00")
                .putExtra("duration", "00:02:05").putExtra("callType", "Outgoing call");
        // setup runs the activity through create, start and resume, so the views are filled before
        // they are read.
        AllFragCallDetailAct act = Robolectric.buildActivity(AllFragCallDetailAct.class, intent).setup().get();
        assertEquals("+34600111222", ((TextView) act.findViewById(R.id.phoneNumber)).getText().toString());
        assertEquals("10:15:00", ((TextView) act.findViewById(R.id.tvCallComingTime)).getText().toString());
        assertEquals("00:02:05", ((TextView) act.findViewById(R.id.tvCallDuration)).getText().toString());
        assertEquals("Outgoing call", ((TextView) act.findViewById(R.id.tvCallType)).getText().toString());

        // The click must both start ACTION_DIAL and finish the activity; isFinishing is true only
        // once finish was called.
        act.findViewById(R.id.ivCall).performClick();
        assertEquals(Intent.ACTION_DIAL, shadowOf(act).getNextStartedActivity().getAction());
        assertTrue(act.isFinishing());
    }
}
