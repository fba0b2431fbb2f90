package com.ralrazo.event.miagenda;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.DayMonthly;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.ListEvent;
import com.ralrazo.event.miagenda.models.ListItem;
import com.ralrazo.event.miagenda.views.MonthView;
import com.ralrazo.event.miagenda.views.MonthViewWrapper;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J5-J10, J26: each calendar view shows a stored event on its day; switching and links. */
@RunWith(RobolectricTestRunner.class)
public class MainActViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final DateTime start = new DateTime().withTime(10, 0, 0, 0);
    private long eventId;

    @Before
    public void storeEvent() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        long from = start.getMillis() / 1000L;
        Event event = new Event(null, from, from + 3600, "Dentist", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(), new ArrayList<>(), "", "", 0, 1L, 0L, 0L, "", 0, 0xFF00AA00, 0, 1);
        eventId = Executors.newSingleThreadExecutor().submit(() -> AlarmHelper.getEventsDB(app).insertOrUpdate(event)).get();
    }

    @After
    public void closeDatabase() {
        if (EventsDatabase.instance != null) {
            EventsDatabase.instance.close();
            EventsDatabase.instance = null;
        }
    }

    /** Starts after the first run, with view chosen in the drawer earlier (onCreate re-clicks that choice). */
    private ActivityController<MainAct> start(int view, Intent intent) {
        AlarmHelper.getSettings(app).setView(view);
        app.getSharedPreferences("AppPreferencesss", 0).edit().putString("selectedView", String.valueOf(view)).commit();
        app.getSharedPreferences("com.ralrazo.event.miagenda.PREFERENCES", 0).edit().putBoolean("first_launch", false).commit();
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private MainAct open(int view, Intent intent) {
        return start(view, intent).get();
    }

    /** Runs the main looper until the condition holds (events are read on a worker thread). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static DatePickerFragment top(MainAct act) {
        return act.fragments.get(act.fragments.size() - 1);
    }

    @Test
    public void monthViewShowsTheEventOnItsDay() throws Exception {
        AgendaViewFragment months = (AgendaViewFragment) top(open(1, new Intent()));
        String today = start.toString("YYYYMMdd");
        waitFor(() -> {
            MonthFragment page = (MonthFragment) ((DayPagerAdapter) months.viewPager.getAdapter()).fragments.get(months.viewPager.getCurrentItem());
            MonthView grid = (MonthView) ((MonthViewWrapper) page.binding.secondary).monthViewHolder.secondary;
            for (DayMonthly day : grid.days) {
                if (day.getCode().equals(today) && !day.getDayEvents().isEmpty()) {
                    return "Dentist".equals(day.getDayEvents().get(0).getTitle());
                }
            }
            return false;
        });
    }

    @Test
    public void dayTapWithNoAdFillOpensTheDayAtOnce() throws Exception {
        MainAct act = open(1, new Intent());
        AgendaViewFragment months = (AgendaViewFragment) top(act);
        String today = start.toString("YYYYMMdd");
        MonthFragment page = (MonthFragment) ((DayPagerAdapter) months.viewPager.getAdapter()).fragments.get(months.viewPager.getCurrentItem());
        MonthViewWrapper wrapper = (MonthViewWrapper) page.binding.secondary;
        waitFor(() -> wrapper.getChildCount() > 1);
        for (int i = 0; i < wrapper.getChildCount(); i++) {
            View.OnClickListener cell = shadowOf(wrapper.getChildAt(i)).getOnClickListener();
            if (cell instanceof MonthDayClickListener && ((MonthDayClickListener) cell).day.getCode().equals(today)) {
                wrapper.getChildAt(i).performClick();
            }
        }
        assertEquals(today, ((DaysHolderFragment) top(act)).dayCode);
    }

    @Test
    public void weekViewShowsTheEventInItsDayColumn() throws Exception {
        WeekFragment weeks = (WeekFragment) top(open(4, new Intent()));
        waitFor(() -> {
            CalendarFragment page = (CalendarFragment) ((WeekFragment.WeekPagerAdapter) weeks.viewPager.getAdapter()).fragments.get(weeks.viewPager.getCurrentItem());
            int day = (int) ((start.getMillis() / 1000L - page.date.getMillis() / 1000L) / 86400L);
            return showsText(page.dayColumns.get(day), "Dentist");
        });
    }

    @Test
    public void dayViewListsTheEvent() throws Exception {
        DaysHolderFragment days = (DaysHolderFragment) top(open(5, new Intent()));
        waitFor(() -> {
            Fragment page = ((DayPagerAdapter) days.viewPager.getAdapter()).fragments.get(days.viewPager.getCurrentItem());
            return showsText(page.requireView(), "Dentist");
        });
    }

    @Test
    public void listViewListsTheEventUnderToday() throws Exception {
        ListViewFragment list = (ListViewFragment) top(open(3, new Intent()));
        waitFor(() -> {
            int today = list.todayIndex();
            for (int i = Math.max(today, 0); i < list.listItems.size(); i++) {
                ListItem item = list.listItems.get(i);
                if (item instanceof ListEvent) {
                    return today != -1 && "Dentist".equals(((ListEvent) item).getTitle());
                }
            }
            return false;
        });
    }

    @Test
    public void yearViewMarksTheEventDay() throws Exception {
        PagerState years = (PagerState) top(open(2, new Intent()));
        waitFor(() -> {
            TopNavigationFragment year = (TopNavigationFragment) ((YearsPagerAdapter) years.viewPager.getAdapter()).fragments.get(years.viewPager.getCurrentItem());
            MonthViewBinding month = (MonthViewBinding) year.monthHolders.get(start.getMonthOfYear() - 1);
            return month.smallMonthView.events != null
                    && month.smallMonthView.events.get(start.getDayOfMonth()).eventColors.contains(0xFF00AA00);
        });
    }

    @Test
    public void switchingFromDayToMonthKeepsTheDate() {
        Intent intent = new Intent().putExtra("day_code", "20300115").putExtra("view_to_open", 5);
        MainAct act = open(5, intent);
        assertEquals("20300115", ((DaysHolderFragment) top(act)).dayCode);
        act.switchView(1);
        shadowOf(getMainLooper()).idle();
        assertEquals("20300115", ((AgendaViewFragment) top(act)).dayCode);
        assertEquals(1, AlarmHelper.getSettings(app).getView());
    }

    @Test
    public void timeLinkOpensThatDay() {
        long ms = new DateTime(2030, 1, 15, 12, 0).getMillis();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/time/" + ms));
        assertEquals("20300115", ((DaysHolderFragment) top(open(5, intent))).dayCode);
    }

    @Test
    public void dayCodeExtraOpensTheAskedView() {
        Intent intent = new Intent().putExtra("day_code", "20300115").putExtra("view_to_open", 1);
        ActivityController<MainAct> controller = start(5, new Intent());
        controller.newIntent(intent);
        shadowOf(getMainLooper()).idle();
        assertEquals("20300115", ((AgendaViewFragment) top(controller.get())).dayCode);
    }

    @Test
    public void eventExtrasOpenTheEditor() {
        Intent intent = new Intent().putExtra("event_id", eventId).putExtra("event_occurrence_ts", start.getMillis() / 1000L);
        MainAct act = open(1, intent);
        Intent started = shadowOf(act).getNextStartedActivity();
        while (started != null && !EventAct.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(act).getNextStartedActivity();
        }
        assertEquals(eventId, started.getLongExtra("event_id", 0L));
    }
}
