/*
 * Robolectric tests for two settings rows. rowFifth turns tasks off, which flips switchFirst and
 * the allow_creating_tasks preference and stops the main FAB from offering a task choice.
 * rowEighth turns dimming of past events off, which a new settings screen reads back and the day
 * view applies after a pause and resume. Each test builds fresh activities, so the checks go
 * through stored preferences rather than shared views.
 */
package com.ralrazo.event.miagenda;

import static com.ralrazo.event.miagenda.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.SettingsAct;
import com.ralrazo.event.miagenda.models.Event;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void turningOffTasksIsStoredWhereTheMainScreenReadsIt() {
        SettingsAct act = Robolectric.buildActivity(SettingsAct.class).setup().get();
        // On a fresh install the tasks switch starts on.
        assertTrue(act.getBinding().switchFirst.isChecked());

        act.getBinding().rowFifth.performClick();

        assertFalse(act.getBinding().switchFirst.isChecked());
        assertFalse(AlarmHelper.getConfig(context).prefs.getBoolean("allow_creating_tasks", true));
    }

    @Test
    public void dimPastEventsIsStoredAndReadBack() {
        SettingsAct act = Robolectric.buildActivity(SettingsAct.class).setup().get();
        assertTrue(AlarmHelper.getConfig(context).isDimPastEvents());

        act.getBinding().rowEighth.performClick();
        assertFalse(AlarmHelper.getConfig(context).isDimPastEvents());

        SettingsAct again = Robolectric.buildActivity(SettingsAct.class).setup().get();
        assertEquals(false, again.getBinding().switchThird.isChecked());
    }

    @Test
    public void turningOffTasksTakesTheTaskChoiceOffTheMainFab() {
        // With first_launch set to false, MainAct starts as on a later launch.
        context.getSharedPreferences("com.ralrazo.event.miagenda.PREFERENCES", 0).edit().putBoolean("first_launch", false).commit();
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.getBinding().calendarFab.performClick();
        // With tasks allowed, tapping the FAB reveals the action button for choosing.
        assertTrue(main.getBinding().actionButton.isShown());

        Robolectric.buildActivity(SettingsAct.class).setup().get().getBinding().rowFifth.performClick();
        MainAct after = Robolectric.buildActivity(MainAct.class).setup().get();
        after.getBinding().calendarFab.performClick();
        // With tasks off, the same tap shows no choice and instead starts an activity.
        assertFalse(after.getBinding().actionButton.isShown());
        Intent started = shadowOf(after).getNextStartedActivity();
        // Skips other started activities until EventAct is found. If none was started, the loop
        // ends with null and assertNotNull fails.
        while (started != null && !EventAct.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(after).getNextStartedActivity();
        }
        assertNotNull(started);
    }

    @Test
    public void dimPastEventsDimsAPastEventInTheDayView() throws Exception {
        // Seconds in the default zone, on a day long past, so the event counts as past.
        long from = new DateTime(2020, 1, 15, 10, 0).getMillis() / 1000L;
        Event event = new Event(null, from, from + 3600, "Old review", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(), new ArrayList<>(), "", "", 0, 1L, 0L, 0L, "", 0, 0xFF00AA00, 0, 1);
        // Inserts on a worker thread and blocks until the insert is done.
        Executors.newSingleThreadExecutor().submit(() -> AlarmHelper.getEventsDB(context).insertOrUpdate(event)).get();
        context.getSharedPreferences("com.ralrazo.event.miagenda.PREFERENCES", 0).edit().putBoolean("first_launch", false).commit();
        // The view number 5 is set in the settings, in the AppPreferencesss file and in the
        // intent, so the main screen opens that view on the event's day code.
        AlarmHelper.getSettings(context).setView(5);
        context.getSharedPreferences("AppPreferencesss", 0).edit().putString("selectedView", "5").commit();
        Intent intent = new Intent().putExtra("day_code", "20200115").putExtra("view_to_open", 5);
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class, intent).setup();
        // The day view loads asynchronously, so waitFor keeps driving the looper until the event's
        // text is drawn at alpha 0.5, which is dimmed.
        waitFor(() -> shownAlpha(main.get().getWindow().getDecorView(), "Old review") == 0.5f);

        Robolectric.buildActivity(SettingsAct.class).setup().get().getBinding().rowEighth.performClick();
        // Pausing and resuming makes the main screen redraw with the setting just turned off,
        // after which the text should return to full alpha.
        main.pause().resume();
        waitFor(() -> shownAlpha(main.get().getWindow().getDecorView(), "Old review") == 1f);
    }

    /** The alpha a view showing text is drawn with (its own and its parents'); -1 when none shows it. */
    private static float shownAlpha(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.getAlpha();
        }
        // Searches depth-first and takes the first match found. The text is compared with
        // contentEquals, so any CharSequence with the same characters matches.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            float alpha = shownAlpha(((ViewGroup) view).getChildAt(i), text);
            if (alpha >= 0) {
                // Multiplies by each ancestor's alpha on the way up. For example, text at 0.5
                // inside a parent at 1 gives 0.5.
                return alpha * view.getAlpha();
            }
        }
        return -1;
    }

}
