/*
 * Drives SmsFeedbackFragment inside a bare FragmentActivity and taps its more icon through the
 * binding the fragment exposes. Afterwards it checks the latest toast and the queue of started
 * activities. Each test builds its own activity and adds the fragment with commitNow, so the
 * binding exists before the click.
 */
package com.ralrazo.Caller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ralrazo.event.miagenda.EventEditBinding;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.SmsFeedbackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The call screen's quick SMS: sending an empty custom message asks for one instead; with no
 * messaging app a message starts nothing and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickSmsTest {
    @Test
    public void emptyCustomMessageShowsTheToastAndSendsNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmsFeedbackFragment fragment = new SmsFeedbackFragment();
        // commitNow runs the transaction at once, so the fragment's view and binding are ready
        // when binding.getValue() is read on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        ((EventEditBinding) fragment.binding.getValue()).moreIcon.performClick();

        // The toast carries a custom view, so its text is read from the tvToast child rather than
        // from a plain toast message.
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.tvToast);
        assertEquals(activity.getString(R.string.please_enter_message), toastText.getText().toString());
        // Null means the click queued no intent of any kind, so nothing was sent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void customMessageOnADeviceWithNoMessagingAppStartsNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SmsFeedbackFragment fragment = new SmsFeedbackFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // With checkActivities(true), startActivity throws ActivityNotFoundException for an intent
        // that no registered activity resolves, instead of recording it. The test passes only if
        // the fragment absorbs that and the screen stays.
        shadowOf(activity.getApplication()).checkActivities(true);

        EventEditBinding binding = (EventEditBinding) fragment.binding.getValue();
        // A non-empty message takes the click down the send path rather than the toast path of the
        // first test.
        binding.titleInput.setText("Running late");
        binding.moreIcon.performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
