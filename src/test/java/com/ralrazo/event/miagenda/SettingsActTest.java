package com.ralrazo.event.miagenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ralrazo.event.miagenda.Activity.SettingsAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void turningOffTasksIsStoredWhereTheMainScreenReadsIt() {
        SettingsAct act = Robolectric.buildActivity(SettingsAct.class).setup().get();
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
}
