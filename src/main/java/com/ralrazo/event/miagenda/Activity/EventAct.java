/*
 * Runs the event editor screen. onCreate sets up the toolbar and starts a background load;
 * gotEvent then fills the editor's fields either from the stored event or from defaults for a new
 * one. The pickers, switches and lists write into these fields (times, reminder slots, repeat
 * values, calendar, status, colour, attendees) and refresh the matching views. buildEvent turns
 * the fields back into an Event when the user saves. The event and both date-times stay null until
 * gotEvent has run, so the pickers, refreshViews and the save path depend on that load having
 * finished, and currentCalendarId decides which sections are visible.
 */
package com.ralrazo.event.miagenda.Activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.ralrazo.event.miagenda.ActionRunnable;
import com.ralrazo.event.miagenda.ActivityUtils;
import com.ralrazo.event.miagenda.AlarmHelper;
import com.ralrazo.event.miagenda.AlarmScheduler;
import com.ralrazo.event.miagenda.BackgroundExecutor;
import com.ralrazo.event.miagenda.BackgroundTask2;
import com.ralrazo.event.miagenda.CheckedChangeListener;
import com.ralrazo.event.miagenda.ClickHandler;
import com.ralrazo.event.miagenda.DateUtils;
import com.ralrazo.event.miagenda.Dialogs.EventDel_Dialog;
import com.ralrazo.event.miagenda.EventActClickListener;
import com.ralrazo.event.miagenda.EventActLambda;
import com.ralrazo.event.miagenda.EventActTask;
import com.ralrazo.event.miagenda.EventActionHandler;
import com.ralrazo.event.miagenda.EventEditBinding2;
import com.ralrazo.event.miagenda.FloatUtils;
import com.ralrazo.event.miagenda.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.ralrazo.event.miagenda.TextHelper;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.AttendeeAdapter;
import com.ralrazo.event.miagenda.ScreenInitAction;
import com.ralrazo.event.miagenda.models.Attendee;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.models.MyTimeZone;
import com.ralrazo.event.miagenda.models.Reminder;
import com.calendarus.commons.views.MyTextView;
import com.calendarus.commons.views.MyTextViewAutoComplete;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The event editor. Opened with "event_id" (0 for a new event), "event_occurrence_ts" (the start
 * of the opened occurrence, epoch seconds) and, for a new event, "new_event_start_ts". The event
 * and the event types are read off the main thread (ScreenInitAction 0), then gotEvent fills the
 * screen. Save writes the events row through the AlarmScheduler; an edited repeating event asks
 * first which occurrences the change is for (EventActTask 4).
 */
public final class EventAct extends SimpleAct {
    // Read by the helpers only to have the class initialized.
    public static final int CLINIT_MARKER = 0;
    public static final int INIT_FLAG = 0;
    public static final int REQUEST_CODE = 0;
    public static final int stableFlag = 0;
    public static final int eventCode = 0;
    public static final int requestCode = 0;
    public static final int $r8$clinit = 0;

    /**
     * Intent extra keys: onCreate reads the event id, setupEditEvent reads the occurrence start,
     * and setupNewEvent reads the proposed start, all as longs with 0 when the extra is absent.
     */
    public static final String EVENT_ID = "event_id";
    public static final String EVENT_OCCURRENCE_TS = "event_occurrence_ts";
    public static final String NEW_EVENT_START_TS = "new_event_start_ts";

    /**
     * Built on the first getBinding call and cached after that; LazyThreadSafetyMode.NONE adds no
     * locking, so the binding must only be reached from one thread.
     */
    public final Object bindingLazy = FloatUtils.lazy(LazyThreadSafetyMode.NONE, new EventActLambda(this, 7));
    /**
     * onActivityResult accepts a picked time zone only under this request code.
     */
    public final int timeZoneRequestCode = 1;
    // Two numbers split by ',' or ';', optionally signed and with decimals, e.g. "48.85, 2.35".
    public final String coordinatesPattern = "^[-+]?([1-8]?\\d(\\.\\d+)?|90(\\.0+)?)[,;]\\s*[-+]?(180(\\.0+)?|((1[0-7]\\d)|([1-9]?\\d))(\\.\\d+)?)$";

    /**
     * Null until gotEvent; for a new event setupNewEvent fills it with a draft so that
     * refreshViews can read its time zone.
     */
    public Event event;
    public DateTime eventStartDateTime;
    public DateTime eventEndDateTime;
    public List eventTypes = new ArrayList();
    public ArrayList<Attendee> attendees = new ArrayList<>();
    public ArrayList emailAttendees = new ArrayList();
    public ArrayList calendarItems = new ArrayList();
    public final ArrayList<MyTextViewAutoComplete> attendeeViews = new ArrayList<>();
    /**
     * Epoch seconds of the opened occurrence; equal to the stored start for a new, one-off or
     * plainly opened event.
     */
    public long occurrenceTs;
    /**
     * How far the shown dates lie from the series start, in seconds; buildEvent subtracts it
     * again, and it stays 0 for new events.
     */
    public long occurrenceShift;
    public long rangeStartTs;
    public long rangeEndTs;
    public long eventTypeId;
    public long localTypeId;
    public int calendarId;
    public int currentCalendarId;
    /**
     * -1 marks a reminder slot as unused for updateReminders and reminderText.
     */
    public int reminder1Minutes;
    public int reminder2Minutes;
    public int reminder3Minutes;
    public int reminder1Type;
    public int reminder2Type;
    public int reminder3Type;
    // The reminder pickers offer "during the day at hh:mm" (all-day events).
    public boolean reminderPickerOption;
    public int repeatInterval;
    public int repeatRule;
    /**
     * 0 means no limit, a negative value is a count (shown as its absolute value), and a positive
     * value is an end date in epoch seconds, as updateRepetitionText shows it.
     */
    public long repeatLimit;
    /**
     * 0 is tentative, 2 is canceled, and any other value is shown as confirmed; so the default 1
     * reads as confirmed.
     */
    public int eventStatus = 1;
    public int availability;
    /**
     * 0 means the event has no colour of its own and takes its type's colour (see updateColor).
     */
    public int eventColor;
    public boolean isAllDay;
    public boolean isNewEvent = true;

    /**
     * The first call runs the lazy initializer; later calls return the same binding.
     */
    public final EventEditBinding2 getBinding() {
        return (EventEditBinding2) ((Lazy) this.bindingLazy).getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before super.onCreate runs.
        isStyledActivity = true;
        super.onCreate(bundle);
        setContentView(getBinding().rootLayout);
        // The language comes from the "phoneLunnn" preference and falls back to "en"; the base
        // context's resources are then switched to that locale.
        Locale defaultLocale = TextHelper.setDefaultLocale(String.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("phoneLunnn", "en")));
        Configuration configuration = new Configuration();
        configuration.locale = defaultLocale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        getBinding().toolbar.inflateMenu(R.menu.menu_event);
        getBinding().toolbar.setOnMenuItemClickListener(this::onToolbarItemClick);
        getBinding().toolbar.setNavigationOnClickListener(new EventActClickListener(this, 13));
        setupContentViews(getBinding().rootLayout, getBinding().scrollView, true, false);
        // 0 is the value when the extra is absent, and it is passed on as the id of a new event.
        long eventId = getIntent().getLongExtra(EVENT_ID, 0L);
        // The event is read off the main thread; the screen stays unfilled until gotEvent runs
        // with the result.
        BackgroundExecutor.execute(new ScreenInitAction(this, eventId, bundle, 0));
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "EventAct_onCreate");
    }

    /**
     * On the UI thread once the event (null for a new one) and the default event type are read.
     */
    public final void gotEvent(Bundle savedState, EventType defaultType, Event storedEvent) {
        // An edited event overwrites this again in setupEditEvent with its stored type, so the
        // default type only sticks for new events.
        if (defaultType != null && defaultType.getId() != null) {
            eventTypeId = defaultType.getId();
        } else {
            eventTypeId = AlarmHelper.getConfig(this).getDefaultEventTypeId();
        }
        if (storedEvent != null) {
            event = storedEvent;
            isNewEvent = false;
            setupEditEvent();
        } else {
            setupNewEvent();
        }
        // An unsaved event has no row to delete, so the delete item is shown only for a stored
        // one.
        getBinding().toolbar.getMenu().findItem(R.id.delete).setVisible(!isNewEvent);
        // Read after setup because setupEditEvent is what sets isAllDay.
        reminderPickerOption = isAllDay;
        EventEditBinding2 binding = getBinding();
        // The switch is set before its listener is attached, so this initial state does not
        // trigger setChecked.
        binding.allDaySwitch.setChecked(isAllDay);
        binding.allDaySwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
        binding.repeatText.setOnClickListener(new EventActClickListener(this, 5));
        binding.eventSubtitle.setOnClickListener(new EventActClickListener(this, 6));
        binding.colorText.setOnClickListener(new EventActClickListener(this, 7));
        binding.colorLabel.setOnClickListener(new EventActClickListener(this, 8));
        binding.timeZoneText.setOnClickListener(new EventActClickListener(this, 9));
        binding.descriptionText.setOnClickListener(new EventActClickListener(this, 15));
        binding.dateText.setOnClickListener(new EventActClickListener(this, 0));
        binding.timeText.setOnClickListener(new EventActClickListener(this, 1));
        binding.reminderText.setOnClickListener(new EventActClickListener(this, 2));
        binding.colorMenu.setOnClickListener(new EventActClickListener(this, 3));
        binding.linkMenu.setOnClickListener(new EventActClickListener(this, 4));
        binding.footerTextView.setOnClickListener(new EventActClickListener(this, 10));
        binding.timeMenu.setOnClickListener(new EventActClickListener(this, 11));
        binding.repeatMenu.setOnClickListener(new EventActClickListener(this, 12));
        binding.repetitionScheduleArrow.setOnClickListener(new EventActClickListener(this, 14));
        binding.attendeeMenu.setOnClickListener(v -> new ActionRunnable(this, eventColor, getSelectedEventType(), 3).run());
        // refreshViews reads event and both date-times, so it has to come after setupEditEvent or
        // setupNewEvent.
        refreshViews(this);
        updateReminders();
        updateStatusText();
        updateEventTypeSection();
        updateCalendarSection();
        updateAttendeeSection();
        if (isNewEvent) {
            getBinding().urlDescriptionEdittext.requestFocus();
        }
    }

    /**
     * Copies the stored event into the editor's fields and moves the shown times onto the opened
     * occurrence.
     */
    private void setupEditEvent() {
        Event e = event;
        long storedStart = e.getStartTS();
        long storedEnd = e.getEndTS();
        occurrenceTs = getIntent().getLongExtra(EVENT_OCCURRENCE_TS, 0L);
        // A missing occurrence, or a one-off event, falls back to the stored start, which makes
        // the shift 0.
        if (occurrenceTs == 0L || e.getRepeatInterval() == 0) {
            occurrenceTs = storedStart;
        }
        // An opened occurrence of a repeating event shows its own date; saving moves the times
        // back by the same amount, so the event keeps its series start.
        occurrenceShift = occurrenceTs - storedStart;
        long shift = occurrenceShift;
        rangeStartTs = occurrenceTs;
        // Keeps the stored duration: stored start 1000, stored end 4600, occurrence 605800 give a
        // shift of 604800, a range of 605800 to 609400, and shown times moved by one week.
        rangeEndTs = occurrenceTs + storedEnd - storedStart;
        eventStartDateTime = toDateTime(storedStart + shift, e);
        eventEndDateTime = toDateTime(storedEnd + shift, e);
        // The views hold title, location and description in this pairing; buildEvent reads them
        // back with the same pairing, so the two must change together.
        getBinding().urlDescriptionEdittext.setText(e.getTitle());
        getBinding().eventDescription.setText(e.getLocation());
        getBinding().eventTitle.setText(e.getDescription());
        reminder1Minutes = e.getReminder1Minutes();
        reminder2Minutes = e.getReminder2Minutes();
        reminder3Minutes = e.getReminder3Minutes();
        reminder1Type = e.getReminder1Type();
        reminder2Type = e.getReminder2Type();
        reminder3Type = e.getReminder3Type();
        repeatInterval = e.getRepeatInterval();
        repeatRule = e.getRepeatRule();
        repeatLimit = e.getRepeatLimit();
        eventTypeId = e.getEventType();
        calendarId = e.getCalDAVCalendarId();
        currentCalendarId = calendarId;
        availability = e.getAvailability();
        eventColor = e.getColor();
        eventStatus = e.getStatus();
        isAllDay = e.getIsAllDay();
        // A copy, so adding or removing attendees here leaves the loaded event's list unchanged
        // until save.
        attendees = new ArrayList<>(e.getAttendees());
    }

    /**
     * Default start is the next whole hour (14:25 gives 15:00) unless the intent supplies one; the
     * end is one hour later.
     */
    private void setupNewEvent() {
        long startTs = getIntent().getLongExtra(NEW_EVENT_START_TS, 0L);
        DateTime start = startTs == 0L
                ? DateTime.now().plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                : new DateTime(startTs * 1000L, DateTimeZone.getDefault());
        eventStartDateTime = start;
        eventEndDateTime = start.plusHours(1);
        // The first reminder defaults to 10 minutes and the other two slots to unused.
        reminder1Minutes = 10;
        reminder2Minutes = -1;
        reminder3Minutes = -1;
        // event is still null here, so buildEvent takes its defaults for a missing old event,
        // including the default time zone.
        event = buildEvent(null, "");
    }

    /**
     * All-day timestamps mark midnight UTC; keeping the fields shows that same calendar day in the
     * local zone. Other events are converted as instants from their own zone to the local one.
     */
    private static DateTime toDateTime(long ts, Event e) {
        DateTimeZone zone = e.getIsAllDay() ? DateTimeZone.UTC : DateTimeZone.forID(e.getTimeZoneString());
        return e.getIsAllDay()
                ? new DateTime(ts * 1000L, zone).withZoneRetainFields(DateTimeZone.getDefault())
                : new DateTime(ts * 1000L, zone).withZone(DateTimeZone.getDefault());
    }

    private boolean onToolbarItemClick(MenuItem item) {
        int id = item.getItemId();
        // Returning true marks the item as handled; any other item is left to the default
        // handling.
        if (id == R.id.save) {
            saveCurrentEvent();
            return true;
        }
        if (id == R.id.delete) {
            deleteEvent();
            return true;
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The zone goes into event itself; buildEvent copies old.getTimeZoneString, so the choice
        // survives into the saved event.
        if (requestCode == timeZoneRequestCode && resultCode == RESULT_OK && data != null && event != null) {
            MyTimeZone zone = (MyTimeZone) data.getSerializableExtra("time_zone");
            if (zone != null) {
                event.setTimeZone(zone.getZoneName());
                getBinding().timeZoneText.setText(zone.getZoneName());
            }
        }
    }

    /** The event as the screen shows it, under the given id. */
    private Event buildEvent(Long id, String title) {
        // The current event supplies what the screen does not edit: flags, exceptions, import id,
        // time zone and parent id.
        Event old = event;
        long startTs;
        long endTs;
        if (isAllDay) {
            // All-day bounds are stored as midnight UTC of the shown days, the reverse of
            // toDateTime.
            startTs = ActivityUtils.toSeconds(eventStartDateTime.withTimeAtStartOfDay().withZoneRetainFields(DateTimeZone.UTC));
            endTs = ActivityUtils.toSeconds(eventEndDateTime.withTimeAtStartOfDay().withZoneRetainFields(DateTimeZone.UTC));
        } else {
            startTs = ActivityUtils.toSeconds(eventStartDateTime);
            endTs = ActivityUtils.toSeconds(eventEndDateTime);
        }
        // Undoes setupEditEvent's shift, so an edited occurrence keeps the series' own start.
        startTs -= occurrenceShift;
        endTs -= occurrenceShift;
        // Other flag bits are kept, and only the all-day bit is taken from the switch.
        int flags = old == null ? 0 : old.getFlags() & ~Event.FLAG_ALL_DAY;
        if (isAllDay) {
            flags |= Event.FLAG_ALL_DAY;
        }
        // Reminders are kept in order: an unused slot moves behind the used ones.
        ArrayList<Reminder> reminders = new ArrayList<>();
        // Example: slots of 10, -1 and 30 minutes are saved as 10, 30 and off.
        int[][] slots = {{reminder1Minutes, reminder1Type}, {reminder2Minutes, reminder2Type}, {reminder3Minutes, reminder3Type}};
        for (int[] slot : slots) {
            if (slot[0] != Event.REMINDER_OFF) {
                reminders.add(new Reminder(slot[0], slot[1]));
            }
        }
        while (reminders.size() < 3) {
            reminders.add(new Reminder(Event.REMINDER_OFF, 0));
        }
        // currentCalendarId 0 means the app's own store; any other id is put after the CalDAV
        // prefix.
        String source = currentCalendarId == 0 ? "simple-calendar" : Event.CALDAV_SOURCE_PREFIX + currentCalendarId;
        ArrayList<Attendee> saved = new ArrayList<>();
        for (Attendee attendee : attendees) {
            // Attendee rows without an address are not saved.
            if (attendee != null && attendee.getEmail().length() > 0) {
                saved.add(attendee);
            }
        }
        // A non-repeating event saves rule 0 and limit 0, whatever the pickers left behind.
        return new Event(id, startTs, endTs, title,
                getBinding().eventDescription.getText().toString(),
                getBinding().eventTitle.getText().toString(),
                reminders.get(0).getMinutes(), reminders.get(1).getMinutes(), reminders.get(2).getMinutes(),
                reminders.get(0).getType(), reminders.get(1).getType(), reminders.get(2).getType(),
                repeatInterval, repeatInterval == 0 ? 0 : repeatRule, repeatInterval == 0 ? 0L : repeatLimit,
                old == null ? new ArrayList() : old.getRepetitionExceptions(), saved,
                old == null ? "" : old.getImportId(),
                old == null ? DateTimeZone.getDefault().getID() : old.getTimeZoneString(),
                flags, eventTypeId, old == null ? 0L : old.getParentId(), System.currentTimeMillis(),
                source, availability, eventColor, Event.TYPE_EVENT, eventStatus);
    }

    /**
     * Saves the screen: an empty title only shows please_title. A new or one-off event is written
     * at once; an edited repeating event asks which occurrences the change is for.
     */
    public final void saveCurrentEvent() {
        // The title is trimmed first, so a title made only of spaces also counts as empty.
        String title = getBinding().urlDescriptionEdittext.getText().toString().trim();
        if (title.isEmpty()) {
            ActivityUtils.showToastOnUiThread(this, getString(R.string.please_title));
            getBinding().urlDescriptionEdittext.requestFocus();
            return;
        }
        ActivityUtils.hideKeyboardOnMainThread(this);
        // Taken before buildEvent replaces event, because afterwards it would show the edited
        // interval rather than the stored one.
        boolean wasRepeating = !isNewEvent && event.getRepeatInterval() > 0;
        // A new event gets a null id, so that insertEvent can assign one.
        event = buildEvent(isNewEvent ? null : event.getId(), title);
        AlarmHelper.getConfig(this).setLastUsedCaldavCalendar(currentCalendarId);
        if (wasRepeating) {
            // The rebuilt event is already in place when EventActTask 4 asks which occurrences the
            // change applies to.
            runOnUiThread(new EventActTask(this, 4));
            return;
        }
        AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(this);
        if (isNewEvent) {
            // Both write paths call back to EventActLambda 3 once they are done.
            scheduler.insertEvent(event, true, true, new EventActLambda(this, 3));
        } else {
            scheduler.applyToEvent(event, true, new EventActLambda(this, 3));
        }
    }

    /** A repeating event offers this occurrence / this and future / all; any other only delete. */
    public final void deleteEvent() {
        Event e = event;
        // An unsaved event has a null id, and nothing happens then.
        if (e == null || e.getId() == null) {
            return;
        }
        ArrayList<Long> ids = new ArrayList<>(Collections.singletonList(e.getId()));
        // The third argument tells the dialog whether the event repeats, which chooses the choices
        // it offers.
        new EventDel_Dialog(this, ids, e.getRepeatInterval() > 0, false, new EventActionHandler(this, 1));
    }

    /**
     * Writes the start date, start time, end date, end time and time zone into their views; it
     * reads act.event, so event must not be null.
     */
    public static final void refreshViews(EventAct act) {
        EventEditBinding2 binding = act.getBinding();
        binding.allDaySwitch.setChecked(act.isAllDay);
        act.updateStartDateText();
        act.updateStartTimeText();
        binding.colorText.setText(DateUtils.formatDate(act, act.eventEndDateTime));
        act.updateEndTimeText();
        binding.timeZoneText.setText(act.event.getTimeZoneString());
        act.updateRepetitionText();
    }

    /** Shows the CalDAV calendars to pick from (EventActClickListener 4 runs this off the main thread). */
    public static final void updateDisplay(EventAct act) {
        // The list is kept in calendarItems, and the picker is then opened on the UI thread,
        // anchored on linkMenu.
        ArrayList calendars = AlarmHelper.calendarRepo(act).getCalendars("", true);
        act.calendarItems = calendars;
        act.runOnUiThread(() -> new ClickHandler(2, act, calendars).onClick(act.getBinding().linkMenu));
    }

    public final void updateStartDateText() {
        getBinding().repeatText.setText(DateUtils.formatDate(this, eventStartDateTime));
    }

    public final void updateStartTimeText() {
        getBinding().eventSubtitle.setText(formatTime(eventStartDateTime));
    }

    public final void updateEndTimeText() {
        getBinding().colorLabel.setText(formatTime(eventEndDateTime));
    }

    /**
     * Uses the device's 24-hour setting, so 15:05 shows as "15:05" or as "03:05 PM".
     */
    private String formatTime(DateTime dateTime) {
        return DateTimeFormat.forPattern(DateFormat.is24HourFormat(this) ? "HH:mm" : "hh:mm a").print(dateTime);
    }

    /** The all-day switch hides the times; an all-day event's reminders offer a time of the day. */
    public final void setChecked(boolean checked) {
        // Only hides or shows the time views; the date-times keep their hours, and buildEvent cuts
        // them to day starts at save.
        ActivityUtils.hideKeyboardOnMainThread(this);
        isAllDay = checked;
        reminderPickerOption = checked;
        FloatUtils.setVisibleIf(getBinding().eventSubtitle, !checked);
        FloatUtils.setVisibleIf(getBinding().colorLabel, !checked);
        FloatUtils.setVisibleIf(getBinding().timeZoneText, !checked);
    }

    /** An end before the start moves along with the start. */
    public final void refreshEventDates() {
        // An end equal to the start is kept; start 10:00 with end 09:00 gives a new end of 11:00.
        if (eventEndDateTime.isBefore(eventStartDateTime)) {
            eventEndDateTime = eventStartDateTime.plusHours(1);
            getBinding().colorText.setText(DateUtils.formatDate(this, eventEndDateTime));
            updateEndTimeText();
        }
    }

    /** The start date's picker, or with end the end date's. */
    public final void showDatePicker(boolean end) {
        ActivityUtils.hideKeyboardOnMainThread(this);
        DateTime shown = end ? eventEndDateTime : eventStartDateTime;
        // DatePickerDialog counts months from 0 and Joda counts from 1, hence the -1 when opening
        // and the +1 when reading back.
        new DatePickerDialog(this, (view, year, month, day) -> {
            if (end) {
                // withDate keeps the end's time of day.
                setEnd(eventEndDateTime.withDate(year, month + 1, day));
                return;
            }
            // A picked start day becomes midnight of that day in the default zone, handed over in
            // milliseconds.
            DateTime picked = new DateTime(year, month + 1, day, 0, 0);
            new EventActionHandler(this, 3).invoke(picked.getMillis());
        }, shown.getYear(), shown.getMonthOfYear() - 1, shown.getDayOfMonth()).show();
    }

    /** The start time's picker, or with end the end time's. */
    public final void showTimePicker(boolean end) {
        ActivityUtils.hideKeyboardOnMainThread(this);
        DateTime shown = end ? eventEndDateTime : eventStartDateTime;
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(DateFormat.is24HourFormat(this) ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .setHour(shown.getHourOfDay())
                .setMinute(shown.getMinuteOfHour())
                .build();
        // The end time is applied here; the start time goes to ClickHandler 1.
        picker.addOnPositiveButtonClickListener(end
                ? v -> setEnd(eventEndDateTime.withHourOfDay(picker.getHour()).withMinuteOfHour(picker.getMinute()))
                : new ClickHandler(1, this, picker));
        picker.show(getSupportFragmentManager(), "");
    }

    /** The picked end; one before the start moves along with the start. */
    private void setEnd(DateTime end) {
        // Sets the end first, then lets refreshEventDates correct an end that lies before the
        // start.
        eventEndDateTime = end;
        getBinding().colorText.setText(DateUtils.formatDate(this, end));
        updateEndTimeText();
        refreshEventDates();
    }

    /** The picked start time; the end keeps the duration. */
    public final void applyTime(int hour, int minute) {
        // The duration is measured before the start changes: start 10:00 and end 11:30, with 14:00
        // picked, give an end of 15:30.
        long duration = eventEndDateTime.getMillis() - eventStartDateTime.getMillis();
        eventStartDateTime = eventStartDateTime.withHourOfDay(hour).withMinuteOfHour(minute);
        eventEndDateTime = eventStartDateTime.plus(duration);
        refreshViews(this);
    }

    public final void updateReminders() {
        EventEditBinding2 binding = getBinding();
        binding.descriptionText.setText(reminderText(reminder1Minutes));
        binding.dateText.setText(reminderText(reminder2Minutes));
        binding.timeText.setText(reminderText(reminder3Minutes));
        // The second slot shows once the first is used, and the third once the first two are used.
        FloatUtils.setVisibleIf(binding.dateText, reminder1Minutes != -1);
        FloatUtils.setVisibleIf(binding.timeText, reminder2Minutes != -1 && reminder1Minutes != -1);
        // Only slots two and three have a type icon here.
        updateReminderTypeIcon(binding.urlArrow, new Reminder(reminder2Minutes, reminder2Type));
        updateReminderTypeIcon(binding.urlBadge, new Reminder(reminder3Minutes, reminder3Type));
    }

    private String reminderText(int minutes) {
        if (minutes == -1) {
            return getString(R.string.create_reminder);
        }
        if (minutes == 0) {
            return getString(R.string.reminder);
        }
        // Days are checked before hours, so 2880 reads as "2" days and not 48 hours; 120 gives 2
        // hours and 90 gives 90 minutes.
        if (minutes % 1440 == 0) {
            return (minutes / 1440) + " " + getString(R.string.days_raw);
        }
        if (minutes % 60 == 0) {
            return (minutes / 60) + " " + getString(R.string.hours_raw);
        }
        return minutes + " " + getString(R.string.minutes_raw);
    }

    /** A reminder slot in use shows its type icon: a bell for a notification, else a mail. */
    public final void updateReminderTypeIcon(ImageView icon, Reminder reminder) {
        // The icon is shown only for a used slot on a CalDAV calendar.
        FloatUtils.setVisibleIf(icon, reminder.getMinutes() != -1 && currentCalendarId != 0);
        icon.setImageResource(reminder.getType() == 0 ? android.R.drawable.ic_popup_reminder : android.R.drawable.ic_dialog_email);
    }

    public final void updateSelectedOptionText() {
        updateStatusText();
    }

    /** The picked status (EventActionHandler 2). */
    public final void applySelectedOption() {
        // selectedOption has to be set before this runs; the status text is refreshed separately
        // by updateSelectedOptionText.
        eventStatus = selectedOption;
    }

    public int selectedOption;

    private void updateStatusText() {
        int res = eventStatus == 0 ? R.string.status_tentative : eventStatus == 2 ? R.string.status_canceled : R.string.status_confirmed;
        getBinding().reminderText.setText(getString(res));
    }

    /** The picked repeat interval (seconds); a new weekly rule starts on the start's weekday. */
    public final void handlePickedValue(int interval) {
        repeatInterval = interval;
        if (ActivityUtils.isWeekInterval(interval)) {
            // The bit is the weekday's position, with Monday at bit 0: a Wednesday start (Joda day
            // 3) gives 1 << 2 = 4.
            repeatRule = 1 << (eventStartDateTime.getDayOfWeek() - 1);
        } else if (ActivityUtils.isMonthInterval(interval) || ActivityUtils.isYearInterval(interval)) {
            // Rule 1 is shown as "same day" for both monthly and yearly repeats.
            repeatRule = 1;
        } else {
            repeatRule = 0;
        }
        updateRepetitionText();
    }

    /** The picked repeat rule. */
    public final void handlePickedOption(int rule) {
        repeatRule = rule;
        updateRepetitionText();
    }

    public final void updatePickedValueText() {
        updateRepetitionText();
    }

    private void updateRepetitionText() {
        EventEditBinding2 binding = getBinding();
        binding.footerTextView.setText(repetitionText(repeatInterval));
        boolean repeats = repeatInterval > 0;
        FloatUtils.setVisibleIf(binding.repeatMenu, repeats);
        // The rule row is shown only for weekly, monthly and yearly intervals.
        FloatUtils.setVisibleIf(binding.timeMenu, repeats && (ActivityUtils.isWeekInterval(repeatInterval)
                || ActivityUtils.isMonthInterval(repeatInterval) || ActivityUtils.isYearInterval(repeatInterval)));
        // Example: a limit of -5 shows "5", and a positive limit shows as a local date.
        binding.urlText.setText(repeatLimit == 0L ? "-" : repeatLimit < 0L
                ? String.valueOf(-repeatLimit)
                : DateUtils.formatDate(this, new DateTime(repeatLimit * 1000L, DateTimeZone.getDefault())));
        if (ActivityUtils.isMonthInterval(repeatInterval)) {
            // Monthly rule 3 means the last day and rule 1 the same day; any other rule gets the
            // weekday text.
            binding.repeatTextArrow.setText(repeatRule == 3 ? getString(R.string.repeat_on_the_last_day_monthly)
                    : repeatRule == 1 ? getString(R.string.repeat_on_the_same_day_monthly) : getMonthlyRepeatText(repeatRule, false));
        } else if (ActivityUtils.isYearInterval(repeatInterval)) {
            binding.repeatTextArrow.setText(repeatRule == 1 ? getString(R.string.repeat_on_the_same_day_yearly) : getYearlyRepeatText(repeatRule, false));
        } else {
            binding.repeatTextArrow.setText(getString(R.string.repeat_rule));
        }
    }

    /** Repeat intervals are seconds: a whole number of years, months, weeks or days. */
    private String repetitionText(int interval) {
        if (interval == 0) {
            return getString(R.string.repetition) + ": -";
        }
        // Whole days of the interval: 604800 seconds give 7 days, which are then divided per unit.
        int days = interval / 86400;
        if (ActivityUtils.isYearInterval(interval)) {
            return days / 365 + " " + getString(R.string.year);
        }
        if (ActivityUtils.isMonthInterval(interval)) {
            return days / 30 + " " + getString(R.string.month);
        }
        if (ActivityUtils.isWeekInterval(interval)) {
            return days / 7 + " " + getString(R.string.week);
        }
        return days + " " + getString(R.string.day);
    }

    /** Rule 4: the n-th weekday of the month; rule 2: the last weekday of the month. */
    public final String getMonthlyRepeatText(int rule, boolean withPrefix) {
        String weekday = eventStartDateTime.dayOfWeek().getAsText();
        if (rule == 2) {
            return weekday + " (-1)";
        }
        // The weekday's number within the month: day 15 gives (15 - 1) / 7 + 1 = 3, the third such
        // weekday.
        return weekday + " (" + ((eventStartDateTime.getDayOfMonth() - 1) / 7 + 1) + ")";
    }

    public final String getYearlyRepeatText(int rule, boolean withPrefix) {
        return getMonthlyRepeatText(rule, withPrefix) + " " + eventStartDateTime.monthOfYear().getAsText();
    }

    public final boolean isLastDayOfMonth() {
        // True on the month's final day, for example 28 February in a non-leap year.
        return eventStartDateTime.getDayOfMonth() == eventStartDateTime.dayOfMonth().getMaximumValue();
    }

    public final boolean isLastWeekdayInMonth() {
        // True when the same weekday a week later falls in another month: 27 January against 3
        // February.
        return eventStartDateTime.plusWeeks(1).getMonthOfYear() != eventStartDateTime.getMonthOfYear();
    }

    public final EventType getSelectedEventType() {
        for (Object type : eventTypes) {
            // Null when no loaded type has the current eventTypeId, including while eventTypes is
            // still empty.
            Long id = ((EventType) type).getId();
            if (id != null && id == eventTypeId) {
                return (EventType) type;
            }
        }
        return null;
    }

    public final void updateEventTypeSection() {
        // The colour choice row is offered only for the app's own calendar; the type itself is
        // loaded in the background.
        FloatUtils.setVisibleIf(getBinding().colorMenu, currentCalendarId == 0);
        BackgroundExecutor.execute(new EventActLambda(this, 9));
    }

    /** The type's title and, without an own colour, its colour (DelayedRunnable 14). */
    public final void applyColor(int typeColor) {
        updateColor(eventColor == 0 ? typeColor : eventColor);
    }

    public final void setEventColor(int color) {
        updateColor(eventColor == 0 ? color : eventColor);
    }

    public final void updateColor(int color) {
        // A non-zero eventColor always wins, so the argument is only used while eventColor is 0.
        getBinding().rightIcon.setColorFilter(eventColor == 0 ? color : eventColor, PorterDuff.Mode.SRC_IN);
        getBinding().checkIcon.setColorFilter(eventColor == 0 ? color : eventColor, PorterDuff.Mode.SRC_IN);
    }

    public final void updateCalendarSection() {
        EventEditBinding2 binding = getBinding();
        boolean local = currentCalendarId == 0;
        // The app's own store shows the generic calendar label, with no account text.
        if (local) {
            binding.attendeeText.setText(getString(R.string.calendar));
            binding.alarmText.setText("");
        }
        FloatUtils.setVisibleIf(binding.alarmText, !local);
    }

    /** The chosen CalDAV calendar (null: the app's own store); BackgroundTask2 1 shows it with its colour. */
    public final void applyCalendar(CalDAVCalendar calendar) {
        // Null leaves calendarId at 0 and starts no background work.
        if (calendar == null) {
            calendarId = 0;
            return;
        }
        calendarId = calendar.getId();
        BackgroundExecutor.execute(new BackgroundTask2(this, calendar, getBinding(), 1));
    }

    public final void updateReminderSection() {
        updateReminders();
    }

    public final void updateAvailabilitySection() {
        FloatUtils.setVisibleIf(getBinding().backIcon, currentCalendarId != 0);
        FloatUtils.setVisibleIf(getBinding().attendeeIcon, currentCalendarId != 0);
    }

    /** Attendees are offered only for a CalDAV calendar; the contacts are read in the background. */
    public final void updateAttendeeSection() {
        boolean caldav = currentCalendarId != 0;
        FloatUtils.setVisibleIf(getBinding().innerLinearLayout, caldav);
        FloatUtils.setVisibleIf(getBinding().alarmIconEnd, caldav);
        FloatUtils.setVisibleIf(getBinding().alarmIcon, caldav);
        // Rows are built only once, while the container is still empty; a permission result of 0
        // means the contacts may be read.
        if (caldav && getBinding().innerLinearLayout.getChildCount() == 0) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CONTACTS") == 0) {
                BackgroundExecutor.execute(new EventActLambda(this, 0));
            } else {
                // Without contacts permission, EventActTask 0 runs on the UI thread and no
                // background read starts.
                runOnUiThread(new EventActTask(this, 0));
            }
        }
    }

    /** One attendee row, or for null an empty field that suggests the contacts' addresses. */
    public final void addAttendee(Attendee attendee) {
        if (attendee == null) {
            MyTextViewAutoComplete input = new MyTextViewAutoComplete(this);
            input.setHint(R.string.attendees);
            // Suggestions come from a copy of emailAttendees taken when the field is created.
            input.setAdapter(new AttendeeAdapter(this, new ArrayList<Attendee>(emailAttendees)));
            input.setOnItemClickListener((parent, view, position, id) -> onAttendeeSelected(
                    ((AttendeeAdapter) input.getAdapter()).filteredItems.get(position), input, null));
            attendeeViews.add(input);
            getBinding().innerLinearLayout.addView(input);
            return;
        }
        MyTextView row = new MyTextView(this);
        row.setTag(attendee.toString());
        getBinding().innerLinearLayout.addView(row);
        updateAttendee(row, attendee);
    }

    public final void onAttendeeSelected(Attendee attendee, MyTextViewAutoComplete view, Object holder) {
        // The input field is replaced by a row for the picked attendee, and then a new empty field
        // is added at the bottom.
        attendeeViews.remove(view);
        getBinding().innerLinearLayout.removeView(view);
        // An attendee equal to one already listed is not added twice, but it still gets a row.
        if (!attendees.contains(attendee)) {
            attendees.add(attendee);
        }
        addAttendee(attendee);
        addAttendee(null);
    }

    /** The row shows the attendee's name or address and the answer (EventClickListener 1 sets it). */
    public final void updateAttendee(Object holder, Attendee attendee) {
        if (holder instanceof MyTextView) {
            // Status 1 is going, 2 not going and 4 maybe; any other status shows the name alone.
            int answer = attendee.getStatus() == 1 ? R.string.going : attendee.getStatus() == 2 ? R.string.not_going
                    : attendee.getStatus() == 4 ? R.string.maybe_going : 0;
            ((MyTextView) holder).setText(answer == 0 ? attendee.getPublicName() : attendee.getPublicName() + " (" + getString(answer) + ")");
        }
    }
}
