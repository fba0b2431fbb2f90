/*
 * Robolectric tests that store a one-hour "Dentist" event at ten today, open the main activity on
 * a chosen calendar view and check, usually by polling with waitFor, that the month, week, day,
 * year and list views show it. Other tests cover the drawer, view switching, incoming links and
 * extras, drag and drop, sharing, and the editors started from the floating button. The last entry
 * of the activity's fragments list is taken as the view on screen. Helpers reach into each pager's
 * adapter to find its current page. After each test the database singleton is closed and its
 * static instance cleared.
 */
package com.ralrazo.event.miagenda;

import static com.ralrazo.event.miagenda.TestWaits.waitFor;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.view.DragEvent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.TaskAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.DayMonthly;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.ListEvent;
import com.ralrazo.event.miagenda.models.ListItem;
import com.ralrazo.event.miagenda.views.MonthView;
import com.ralrazo.event.miagenda.views.MonthViewWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowWindowManagerGlobal;

/** Each calendar view shows a stored event on its day; switching and links. */
@RunWith(RobolectricTestRunner.class)
public class MainActViewsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Today at 10:00:00.000 in the default time zone; it is both the stored event's start and the
     * source of the day codes the tests expect.
     */
    private final DateTime start = new DateTime().withTime(10, 0, 0, 0);
    /**
     * Id returned by the insert in storeEvent, read back by the tests that open the editor or move
     * the event.
     */
    private long eventId;

    @Before
    public void storeEvent() throws Exception {
        // Granted up front so the activity started later finds these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        // Times are stored in seconds: epoch millis over 1000, with the end one hour (3600 s)
        // later.
        long from = start.getMillis() / 1000L;
        // Event type 1 and colour 0xFF00AA00 are the values the year view test looks for; "7-42"
        // is the value the calendar link test relies on.
        Event event = new Event(null, from, from + 3600, "Dentist", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(), new ArrayList<>(), "7-42", "", 0, 1L, 0L, 0L, "", 0, 0xFF00AA00, 0, 1);
        // The insert runs on a worker thread, and get() blocks until it finishes and returns the
        // new row id.
        eventId = Executors.newSingleThreadExecutor().submit(() -> AlarmHelper.getEventsDB(app).insertOrUpdate(event)).get();
    }

    @After
    public void closeDatabase() {
        // Tests that never opened the database leave instance null. Clearing it stops a closed
        // database being handed to a later test.
        if (EventsDatabase.instance != null) {
            EventsDatabase.instance.close();
            EventsDatabase.instance = null;
        }
    }

    /** Starts after the first run, with view chosen in the drawer earlier (onCreate re-clicks that choice). */
    private ActivityController<MainAct> start(int view, Intent intent) {
        // The chosen view is written to three places: the settings, the "selectedView" string, and
        // first_launch=false, which skips the first-run path.
        AlarmHelper.getSettings(app).setView(view);
        app.getSharedPreferences("AppPreferencesss", 0).edit().putString("selectedView", String.valueOf(view)).commit();
        app.getSharedPreferences("com.ralrazo.event.miagenda.PREFERENCES", 0).edit().putBoolean("first_launch", false).commit();
        // setup() drives create, start, resume and visible. Idling the main looper then runs
        // posted work such as fragment transactions, so the chosen view is on top when this
        // returns.
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    /**
     * For tests that need only the activity and no lifecycle control.
     */
    private MainAct open(int view, Intent intent) {
        return start(view, intent).get();
    }


    /**
     * Depth-first search that returns at the first TextView whose characters equal text.
     * contentEquals compares by characters, so styled text also matches. A view that is neither a
     * TextView nor a ViewGroup gives false.
     */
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

    /** The next editor (event or task) the activity started, or null. */
    private static Intent startedEditor(MainAct act) {
        // Each call to getNextStartedActivity takes one intent off the queue, so other activities
        // started along the way are skipped. A later call sees only intents started after this
        // one. The loop ends with null once the queue is empty.
        Intent started = shadowOf(act).getNextStartedActivity();
        while (started != null && !EventAct.class.getName().equals(started.getComponent().getClassName())
                && !TaskAct.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(act).getNextStartedActivity();
        }
        return started;
    }

    /**
     * The adapter's fragments list is indexed by pager position, so the entry at getCurrentItem()
     * is the month page on screen.
     */
    private static MonthViewWrapper monthPage(AgendaViewFragment months) {
        MonthFragment page = (MonthFragment) ((DayPagerAdapter) months.viewPager.getAdapter()).fragments.get(months.viewPager.getCurrentItem());
        return (MonthViewWrapper) page.binding.secondary;
    }

    private static boolean monthShows(AgendaViewFragment months, String code, String title) {
        // Walks the grid's days and returns true only when the day whose code matches, for example
        // "20300103", holds an event with exactly that title.
        for (DayMonthly day : ((MonthView) monthPage(months).monthViewHolder.secondary).days) {
            if (day.getCode().equals(code)) {
                for (Event event : day.getDayEvents()) {
                    if (title.equals(event.getTitle())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same lookup as monthPage, through the week pager's adapter.
     */
    private static CalendarFragment weekPage(WeekFragment weeks) {
        return (CalendarFragment) ((WeekFragment.WeekPagerAdapter) weeks.viewPager.getAdapter()).fragments.get(weeks.viewPager.getCurrentItem());
    }

    /**
     * Throws if no view fragment has been added yet.
     */
    private static DatePickerFragment top(MainAct act) {
        return act.fragments.get(act.fragments.size() - 1);
    }

    @Test
    public void monthViewShowsTheEventOnItsDay() throws Exception {
        // View 1 opens AgendaViewFragment, the month view. The Joda pattern YYYYMMdd turns 15 Jan
        // 2030 into "20300115".
        AgendaViewFragment months = (AgendaViewFragment) top(open(1, new Intent()));
        waitFor(() -> monthShows(months, start.toString("YYYYMMdd"), "Dentist"));
    }

    @Test
    public void monthPageOpenedLateInTheMonthShowsItsFirstDays() throws Exception {
        // The event is on 3 January while the page is opened on 20 January, so the page must still
        // hold the month's first days.
        long from = new DateTime(2030, 1, 3, 10, 0).getMillis() / 1000L;
        Event early = new Event(null, from, from + 3600, "Flight", "", "", -1, -1, -1, 0, 0, 0, 0, 0, 0L,
                new ArrayList<>(), new ArrayList<>(), "", "", 0, 1L, 0L, 0L, "", 0, 0xFF00AA00, 0, 1);
        Executors.newSingleThreadExecutor().submit(() -> AlarmHelper.getEventsDB(app).insertOrUpdate(early)).get();
        Intent intent = new Intent().putExtra("day_code", "20300120").putExtra("view_to_open", 1);
        AgendaViewFragment months = (AgendaViewFragment) top(open(1, intent));
        waitFor(() -> monthShows(months, "20300103", "Flight"));
    }

    @Test
    public void eachDrawerRowOpensItsViewAndARestartReopensIt() {
        MainAct act = open(1, new Intent());
        // Rows and expected fragments are paired by index. Because llWeek is clicked last, the
        // restart below should reopen WeekFragment.
        int[] rows = {R.id.llDay, R.id.llEvent, R.id.llYear, R.id.llMonth, R.id.llWeek};
        Class<?>[] views = {DaysHolderFragment.class, ListViewFragment.class, PagerState.class, AgendaViewFragment.class, WeekFragment.class};
        for (int i = 0; i < rows.length; i++) {
            act.findViewById(rows[i]).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(views[i], top(act).getClass());
        }
        // Built without start(), so the view it opens can come only from what the drawer clicks
        // stored.
        MainAct restarted = Robolectric.buildActivity(MainAct.class, new Intent()).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(WeekFragment.class, top(restarted).getClass());
    }

    @Test
    public void dayTapWithNoAdFillOpensTheDayAtOnce() throws Exception {
        MainAct act = open(1, new Intent());
        AgendaViewFragment months = (AgendaViewFragment) top(act);
        String today = start.toString("YYYYMMdd");
        MonthFragment page = (MonthFragment) ((DayPagerAdapter) months.viewPager.getAdapter()).fragments.get(months.viewPager.getCurrentItem());
        MonthViewWrapper wrapper = (MonthViewWrapper) page.binding.secondary;
        // The grid fills in asynchronously; more than one child means the day cells exist.
        waitFor(() -> wrapper.getChildCount() > 1);
        for (int i = 0; i < wrapper.getChildCount(); i++) {
            View.OnClickListener cell = shadowOf(wrapper.getChildAt(i)).getOnClickListener();
            // Finds the cell whose click listener is a MonthDayClickListener for today and taps
            // it.
            if (cell instanceof MonthDayClickListener && ((MonthDayClickListener) cell).day.getCode().equals(today)) {
                wrapper.getChildAt(i).performClick();
            }
        }
        // Checked right after the click with no looper idle, so the day view must replace the
        // month view at once.
        assertEquals(today, ((DaysHolderFragment) top(act)).dayCode);
    }

    @Test
    public void weekViewShowsTheEventInItsDayColumn() throws Exception {
        WeekFragment weeks = (WeekFragment) top(open(4, new Intent()));
        waitFor(() -> {
            CalendarFragment page = weekPage(weeks);
            // Column index is whole days from the page's start to the event. For example, a page
            // starting Monday 00:00 and an event on Wednesday at 10:00 give (2*86400 + 36000) /
            // 86400 = 2; integer division drops the hours.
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
    public void sharingTheSelectedEventOfTheDayAndListViewsWritesItAsICalendar() throws Exception {
        DaysHolderFragment days = (DaysHolderFragment) top(open(5, new Intent()));
        // One-element arrays let the polling lambda hand its result out, since captured locals
        // must be effectively final.
        DayEventsAdapter[] adapter = new DayEventsAdapter[1];
        waitFor(() -> {
            TasksFragment page = (TasksFragment) ((DayPagerAdapter) days.viewPager.getAdapter()).fragments.get(days.viewPager.getCurrentItem());
            // dayBinding stays null until the page's view exists. Its value field holds the
            // RecyclerView of the day's events.
            adapter[0] = page.dayBinding == null ? null : (DayEventsAdapter) ((RecyclerView) page.dayBinding.value).getAdapter();
            return adapter[0] != null && !adapter[0].getEvents().isEmpty();
        });
        // Selects the first row, then runs the share action of the selection bar. The helper below
        // expects this to write shared_events.ics in the cache folder.
        adapter[0].toggleItemSelection(0, true, false);
        adapter[0].handleItemClick(R.id.cab_share);
        assertSharedFileHoldsTheEvent();
        // One test for both views: FileProvider keeps the first test's cache folder as its root.
        new File(app.getCacheDir(), "shared_events.ics").delete();
        ListViewFragment list = (ListViewFragment) top(open(3, new Intent()));
        waitFor(() -> list.binding.eventsList.getAdapter() instanceof EventListAdapter && !list.listItems.isEmpty());
        EventListAdapter listAdapter = (EventListAdapter) list.binding.eventsList.getAdapter();
        int row = 0;
        // Steps past rows that are not ListEvent, such as date headers, to reach the first event
        // row.
        while (!(list.listItems.get(row) instanceof ListEvent)) {
            row++;
        }
        listAdapter.toggleItemSelection(row, true, false);
        listAdapter.handleItemClick(R.id.cab_share);
        assertSharedFileHoldsTheEvent();
    }

    private void assertSharedFileHoldsTheEvent() throws Exception {
        // Reads the whole file with the platform default charset. On failure, the assertion
        // message is the file's content.
        String shared = new String(java.nio.file.Files.readAllBytes(new File(app.getCacheDir(), "shared_events.ics").toPath()));
        // BEGIN:VCALENDAR and SUMMARY:<title> are standard iCalendar lines.
        assertTrue(shared, shared.startsWith("BEGIN:VCALENDAR") && shared.contains("SUMMARY:Dentist"));
    }

    @Test
    public void monthOfTheMonthAndDayViewCarriesOverToTheMonthViewWestOfUtc() throws Exception {
        WestOfUtc.run(() -> {
            // View 7 is opened on 1 January 2030. A slip to the previous day would show as
            // 20291231, crossing both a month and a year boundary.
            MainAct act = open(7, new Intent().putExtra("day_code", "20300101").putExtra("view_to_open", 7));
            act.switchView(1);
            shadowOf(getMainLooper()).idle();
            assertEquals("20300101", ((AgendaViewFragment) top(act)).dayCode);
        });
    }

    @Test
    public void listViewListsTheEventUnderToday() throws Exception {
        ListViewFragment list = (ListViewFragment) top(open(3, new Intent()));
        waitFor(() -> {
            // todayIndex() is -1 while no today row exists. The loop starts at that row, or at 0,
            // and judges only the first event row it reaches, so Dentist must be the first event
            // listed from today on.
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
    public void weeklyEventListsItsDaysWithoutTheDeletedOneUpToItsLimit() throws Exception {
        long from = start.getMillis() / 1000L;
        // The occurrence exactly one week after the start is listed as deleted.
        ArrayList<String> deleted = new ArrayList<>(Arrays.asList(start.plusWeeks(1).toString("YYYYMMdd")));
        // The limit is 23:59:59 on the day three weeks after the start, so the 10:00 occurrence
        // that day is still included.
        long limit = start.plusWeeks(3).withTime(23, 59, 59, 0).getMillis() / 1000L;
        // 604800 s is one week. The bit 1 << (dayOfWeek - 1) marks the start's weekday; Joda
        // numbers Monday as 1, so Monday sets bit 0 and Sunday sets bit 6.
        Event yoga = new Event(null, from, from + 3600, "Yoga class", "", "", -1, -1, -1, 0, 0, 0, 604800,
                1 << (start.getDayOfWeek() - 1), limit, deleted, new ArrayList<>(), "", "", 0, 1L, 0L, 0L, "", 0, 0xFF00AA00, 0, 1);
        Executors.newSingleThreadExecutor().submit(() -> AlarmHelper.getEventsDB(app).insertOrUpdate(yoga)).get();
        // Expected starts are weeks 0, 2 and 3. Week 1 is deleted, and the limit ends the series
        // after week 3.
        List<Long> expected = Arrays.asList(from, start.plusWeeks(2).getMillis() / 1000L, start.plusWeeks(3).getMillis() / 1000L);
        ListViewFragment list = (ListViewFragment) top(open(3, new Intent()));
        waitFor(() -> {
            List<Long> shown = new ArrayList<>();
            for (ListItem item : list.listItems) {
                if (item instanceof ListEvent && "Yoga class".equals(((ListEvent) item).getTitle())) {
                    shown.add(((ListEvent) item).getStartTS());
                }
            }
            // Comparing lists checks the order and the count, so an extra or repeated occurrence
            // also fails.
            return expected.equals(shown);
        });
    }

    @Test
    public void yearViewMarksTheEventDay() throws Exception {
        // View 2 opens the year view, whose fragment is PagerState.
        PagerState years = (PagerState) top(open(2, new Intent()));
        waitFor(() -> {
            TopNavigationFragment year = (TopNavigationFragment) ((YearsPagerAdapter) years.viewPager.getAdapter()).fragments.get(years.viewPager.getCurrentItem());
            // monthHolders is indexed by month number minus one. events stays null until the
            // year's data is loaded, and is then looked up by day of month.
            MonthViewBinding month = (MonthViewBinding) year.monthHolders.get(start.getMonthOfYear() - 1);
            return month.smallMonthView.events != null
                    && month.smallMonthView.events.get(start.getDayOfMonth()).eventColors.contains(0xFF00AA00);
        });
    }

    @Test
    public void switchingFromDayToMonthKeepsTheDate() {
        Intent intent = new Intent().putExtra("day_code", "20300115").putExtra("view_to_open", 5);
        MainAct act = open(5, intent);
        // The day_code extra decides the day view's date.
        assertEquals("20300115", ((DaysHolderFragment) top(act)).dayCode);
        act.switchView(1);
        shadowOf(getMainLooper()).idle();
        assertEquals("20300115", ((AgendaViewFragment) top(act)).dayCode);
        // Switching views also stores the new view in the settings.
        assertEquals(1, AlarmHelper.getSettings(app).getView());
    }

    @Test
    public void timeLinkOpensThatDay() {
        // Noon on 15 January 2030 in the default zone, sent as a calendar time link in
        // milliseconds.
        long ms = new DateTime(2030, 1, 15, 12, 0).getMillis();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/time/" + ms));
        // The manifest must route this link to MainAct before opening it shows that day.
        assertEquals(MainAct.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        assertEquals("20300115", ((DaysHolderFragment) top(open(5, intent))).dayCode);
    }

    @Test
    public void dayCodeExtraOpensTheAskedView() {
        Intent intent = new Intent().putExtra("day_code", "20300115").putExtra("view_to_open", 1);
        // The activity is already running on the day view; newIntent delivers the extras as a new
        // intent, which must switch to the month view on that day.
        ActivityController<MainAct> controller = start(5, new Intent());
        controller.newIntent(intent);
        shadowOf(getMainLooper()).idle();
        assertEquals("20300115", ((AgendaViewFragment) top(controller.get())).dayCode);
    }

    @Test
    public void eventExtrasOpenTheEditor() {
        // The event id plus an occurrence time should make MainAct start EventAct for that event.
        // The loop below skips any other started activity.
        Intent intent = new Intent().putExtra("event_id", eventId).putExtra("event_occurrence_ts", start.getMillis() / 1000L);
        MainAct act = open(1, intent);
        Intent started = shadowOf(act).getNextStartedActivity();
        while (started != null && !EventAct.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(act).getNextStartedActivity();
        }
        assertEquals(eventId, started.getLongExtra("event_id", 0L));
    }

    @Test
    public void dragMovesTheEventToTheDroppedDayAndHour() throws Exception {
        WeekFragment weeks = (WeekFragment) top(open(4, new Intent()));
        CalendarFragment[] page = new CalendarFragment[1];
        View[] item = new View[1];
        waitFor(() -> {
            page[0] = weekPage(weeks);
            // Same day index as the week view test, here in milliseconds: 86400000 ms per day.
            FrameLayout column = page[0].dayColumns.get((int) ((start.getMillis() - page[0].date.getMillis()) / 86400000L));
            for (int i = 0; i < column.getChildCount(); i++) {
                if (showsText(column.getChildAt(i), "Dentist")) {
                    item[0] = column.getChildAt(i);
                }
            }
            return item[0] != null;
        });
        // The long click starts a drag, and Robolectric records its clip data in
        // ShadowWindowManagerGlobal.
        assertTrue(item[0].performLongClick());
        ClipData clip = ShadowWindowManagerGlobal.getLastDragClipData();
        // Drops on the last day column of the page.
        int target = page[0].days - 1;
        // The column first gets DRAG_STARTED with the clip's description, as in a real drag,
        // before the drop.
        page[0].dayColumns.get(target).dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED)
                .setClipDescription(clip.getDescription()).build());
        DragEvent drop = DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP)
                .setY(14.5f * page[0].rowHeight).setClipData(clip).build();
        assertTrue(page[0].dayColumns.get(target).dispatchDragEvent(drop));
        // The new start is 14:00 on the target day, and the one-hour length must be kept, so the
        // end is moved + 3600.
        long moved = page[0].date.plusDays(target).withTime(14, 0, 0, 0).getMillis() / 1000L;
        waitFor(() -> {
            // Reads the row straight through the database's open helper. The cursor is closed
            // after every poll by try-with-resources.
            try (Cursor row = AlarmHelper.getEventsDatabase(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT start_ts, end_ts FROM events WHERE id = " + eventId)) {
                return row.moveToFirst() && row.getLong(0) == moved && row.getLong(1) == moved + 3600;
            }
        });
    }

    @Test
    public void calendarEventLinkOpensTheEditor() throws Exception {
        // Registers DeviceCalendarProvider for the com.android.calendar authority so the inserted
        // row can be queried.
        Robolectric.setupContentProvider(DeviceCalendarProvider.class, "com.android.calendar");
        ContentValues row = new ContentValues();
        // calendar_id 7 and _id 42 match the "7-42" value stored on the Dentist event. The link
        // below must therefore open the editor with that event's id.
        row.put("_id", 42);
        row.put("calendar_id", 7);
        app.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), row);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://com.android.calendar/events/42"));
        MainAct act = open(1, intent);
        Intent[] editor = new Intent[1];
        // Once an editor is found it is kept in editor[0], because startedEditor takes intents off
        // the queue and a later poll would not see it again.
        waitFor(() -> editor[0] != null || (editor[0] = startedEditor(act)) != null);
        assertEquals(eventId, editor[0].getLongExtra("event_id", 0L));
    }

    @Test
    public void widgetTaskExtrasOpenTheTaskEditor() {
        // With is_task set, the same extras must start TaskAct instead of EventAct.
        Intent intent = new Intent().putExtra("event_id", eventId).putExtra("event_occurrence_ts", 100L).putExtra("is_task", true);
        assertEquals(TaskAct.class.getName(), startedEditor(open(1, intent)).getComponent().getClassName());
    }

    @Test
    public void newEventFromTheFabShowsInTheMonthView() throws Exception {
        ActivityController<MainAct> controller = start(1, new Intent());
        MainAct act = controller.get();
        act.getBinding().calendarFab.performClick();
        // The first tap starts no editor; it makes titleText visible, and tapping titleText starts
        // EventAct.
        assertEquals(null, startedEditor(act));
        assertEquals(View.VISIBLE, act.getBinding().titleText.getVisibility());
        act.getBinding().titleText.performClick();
        Intent editorIntent = startedEditor(act);
        assertEquals(EventAct.class.getName(), editorIntent.getComponent().getClassName());
        EventAct editor = Robolectric.buildActivity(EventAct.class, editorIntent).setup().get();
        // Waits until the editor has loaded its start time before filling it in and saving.
        waitFor(() -> editor.eventStartDateTime != null);
        // The test expects text typed into urlDescriptionEdittext to be saved as the event's
        // title.
        editor.getBinding().urlDescriptionEdittext.setText("Haircut");
        editor.saveCurrentEvent();
        waitFor(editor::isFinishing);
        // Pausing and resuming the main activity makes it show the saved data on return.
        controller.pause().resume();
        // The day is derived from the start the editor was given, in seconds times 1000.
        String day = new DateTime(editorIntent.getLongExtra("new_event_start_ts", 0L) * 1000L).toString("YYYYMMdd");
        waitFor(() -> monthShows((AgendaViewFragment) top(act), day, "Haircut"));
    }

    @Test
    public void newTaskFromTheFabShowsInTheDayView() throws Exception {
        ActivityController<MainAct> controller = start(5, new Intent());
        MainAct act = controller.get();
        act.getBinding().calendarFab.performClick();
        // On the day view, actionButton after the FAB starts TaskAct.
        act.getBinding().actionButton.performClick();
        Intent editorIntent = startedEditor(act);
        assertEquals(TaskAct.class.getName(), editorIntent.getComponent().getClassName());
        TaskAct editor = Robolectric.buildActivity(TaskAct.class, editorIntent).setup().get();
        waitFor(() -> editor.taskDateTime != null);
        editor.getBinding().descriptionEdit.setText("Pay bills");
        editor.saveCurrentTask();
        waitFor(editor::isFinishing);
        // Returning to the main activity so the day page can show the saved task.
        controller.pause().resume();
        DaysHolderFragment days = (DaysHolderFragment) top(act);
        waitFor(() -> showsText(((DayPagerAdapter) days.viewPager.getAdapter()).fragments.get(days.viewPager.getCurrentItem()).requireView(), "Pay bills"));
    }

    @Test
    public void withTasksOffEachPickerPathOpensTheEventEditor() throws Exception {
        ((android.content.SharedPreferences) AlarmHelper.getConfig(app).prefs).edit().putBoolean("allow_creating_tasks", false).commit();
        MainAct month = open(1, new Intent());
        month.getBinding().calendarFab.performClick();
        assertEquals(EventAct.class.getName(), startedEditor(month).getComponent().getClassName());
        MonthViewWrapper wrapper = monthPage((AgendaViewFragment) top(month));
        waitFor(() -> wrapper.getChildCount() > 1);
        // A long click on the grid's last cell must also start the event editor.
        wrapper.getChildAt(wrapper.getChildCount() - 1).performLongClick();
        assertEquals(EventAct.class.getName(), startedEditor(month).getComponent().getClassName());
        WeekFragment weeks = (WeekFragment) top(open(4, new Intent()));
        CalendarFragment page = weekPage(weeks);
        // Child 9 of the first column is the 9:00 slot, as the start time checked below shows.
        page.dayColumns.get(0).getChildAt(9).performClick();
        // The week view runs in a second activity, so the started intent is read from the page's
        // own activity rather than from month.
        Intent editor = startedEditor((MainAct) page.requireActivity());
        assertEquals(EventAct.class.getName(), editor.getComponent().getClassName());
        assertEquals(page.date.withTime(9, 0, 0, 0).getMillis() / 1000L, editor.getLongExtra("new_event_start_ts", 0L));
    }
}
