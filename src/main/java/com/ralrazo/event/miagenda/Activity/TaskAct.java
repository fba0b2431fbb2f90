/*
 * Edits one task: onCreate sets up the toolbar and the locale, ScreenInitAction loads the task on
 * BackgroundExecutor, and gotTask fills in the screen on the UI thread. The editor keeps its state
 * in public fields (date and time, all-day flag, reminders, repetition, type and colour). The
 * pickers and helper handlers change those fields, and refreshView, refreshTimeText and
 * refreshTimeValue draw them. Saving rebuilds an Event from the fields with buildTask and inserts
 * or applies it through AlarmScheduler. Completion is read and written per occurrence, keyed by
 * occurrenceTs.
 */
package com.ralrazo.event.miagenda.Activity;

import android.app.DatePickerDialog;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.MenuItem;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.ralrazo.event.miagenda.ActivityUtils;
import com.ralrazo.event.miagenda.AlarmHelper;
import com.ralrazo.event.miagenda.AlarmScheduler;
import com.ralrazo.event.miagenda.BackgroundExecutor;
import com.ralrazo.event.miagenda.CheckedChangeListener;
import com.ralrazo.event.miagenda.ClickHandler;
import com.ralrazo.event.miagenda.DialogUtils;
import com.ralrazo.event.miagenda.DateUtils;
import com.ralrazo.event.miagenda.DetailBinding;
import com.ralrazo.event.miagenda.Dialogs.EditReptEvent_Dialog;
import com.ralrazo.event.miagenda.Dialogs.EventDel_Dialog;
import com.ralrazo.event.miagenda.FloatUtils;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import com.ralrazo.event.miagenda.TextHelper;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.ScreenInitAction;
import com.ralrazo.event.miagenda.TaskActHandler;
import com.ralrazo.event.miagenda.TaskActLambda;
import com.ralrazo.event.miagenda.TaskActRunnable;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * The task editor: an events row of type 1 with one date and time. Opened with "event_id" (0 for
 * a new task), "event_occurrence_ts" and, for a new task, "new_event_start_ts". Marking it done
 * records the occurrence in the tasks table.
 */
public final class TaskAct extends SimpleAct {
    // Read by the helpers only to have the class initialized.
    public static final int PICKER_FIELD = 0;
    public static final int REQUEST_CODE = 0;

    /**
     * Built on the first getBinding call through TaskActLambda 6. LazyThreadSafetyMode.NONE takes
     * no lock, so calls to getBinding must not race from several threads.
     */
    public final Object bindingLazy = FloatUtils.lazy(LazyThreadSafetyMode.NONE, new TaskActLambda(this, 6));

    /**
     * Null for a new task until a save builds one; after a save it holds the built Event, not the
     * stored one.
     */
    public Event task;
    /**
     * The shown date and time in the device zone; for an all-day task the UTC date fields are kept
     * and moved into the local zone.
     */
    public DateTime taskDateTime;
    /**
     * Occurrence start in seconds; equals the task's own start for a non-repeating task or when no
     * occurrence was passed.
     */
    public long occurrenceTs;
    /**
     * Seconds from the series start to the opened occurrence; buildTask subtracts it, so moving an
     * occurrence moves the stored start by the same amount. Example: series start 1000 and
     * occurrence 87400 give a shift of 86400; moving the occurrence to 90000 stores a start of
     * 3600.
     */
    public long occurrenceShift;
    // The event type of the task.
    public long taskId;
    // The task's own colour; 0 follows the event type.
    public int taskColor;
    // All day.
    public boolean checked;
    // Reminders 1 to 3, minutes before (-1: none).
    public int startHour = 10;
    /**
     * A new task starts with reminder 1 at 10 minutes and reminders 2 and 3 at none.
     */
    public int startMinute = -1;
    public int endMinute = -1;
    /**
     * Repeat interval in seconds, with 0 for no repeat.
     */
    public int repeatInterval;
    /**
     * For a weekly interval this is a bit mask of weekdays, with Monday (Joda day 1) as bit 0.
     */
    public int repeatRule;
    // The repeat limit.
    public long timeValue;
    // The opened occurrence's start: the one an edit of one occurrence, or of it and the later
    // ones, begins at.
    public long alarmTime;
    /**
     * Like alarmTime, set to the occurrence start in gotTask.
     */
    public long notifyTime;
    /**
     * True until a stored task loads. It decides between insert and apply on save, and it hides
     * delete and the completion item.
     */
    public boolean isNewTask = true;
    /**
     * Done state of the shown occurrence, read in the background after loading; false until that
     * read returns.
     */
    public boolean isCompleted;

    public final DetailBinding getBinding() {
        // Unwraps the kotlin Lazy; the first call runs TaskActLambda 6 to build the binding.
        return (DetailBinding) ((Lazy) this.bindingLazy).getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        isStyledActivity = true;
        super.onCreate(bundle);
        setContentView(getBinding().rootLayout);
        // The language comes from the default preferences key "phoneLunnn", with "en" when it is
        // unset, and is applied to the base context's resources.
        Locale defaultLocale = TextHelper.setDefaultLocale(String.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("phoneLunnn", "en")));
        Configuration configuration = new Configuration();
        configuration.locale = defaultLocale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        getBinding().toolbar.inflateMenu(R.menu.menu_task);
        getBinding().toolbar.setOnMenuItemClickListener(this::onToolbarItemClick);
        getBinding().toolbar.setNavigationOnClickListener(v -> finish());
        setupContentViews(getBinding().rootLayout, getBinding().scrollView, true, false);
        long id = getIntent().getLongExtra(EventAct.EVENT_ID, 0L);
        // The task is loaded off the main thread, and gotTask receives the result.
        BackgroundExecutor.execute(new ScreenInitAction(this, id, bundle, 3));
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "TaskAct_onCreate");
    }

    /** On the UI thread once the task (null for a new one) and the default event type are read. */
    public final void gotTask(Bundle savedState, EventType defaultType, Event storedTask) {
        // The given default type's id is used first, then the config default; a stored task
        // overrides either one below.
        taskId = defaultType != null && defaultType.getId() != null ? defaultType.getId() : AlarmHelper.getConfig(this).getDefaultEventTypeId();
        if (storedTask != null) {
            task = storedTask;
            isNewTask = false;
            long start = storedTask.getStartTS();
            occurrenceTs = getIntent().getLongExtra(EventAct.EVENT_OCCURRENCE_TS, 0L);
            // A missing occurrence or a non-repeating task falls back to the stored start, which
            // makes occurrenceShift 0.
            if (occurrenceTs == 0L || storedTask.getRepeatInterval() == 0) {
                occurrenceTs = start;
            }
            alarmTime = occurrenceTs;
            notifyTime = occurrenceTs;
            occurrenceShift = occurrenceTs - start;
            // All-day starts are stored as UTC midnight, and withZoneRetainFields keeps that date.
            // For example, 00:00 UTC on the 5th shows as the 5th at 00:00 local, not as the 4th in
            // a zone west of UTC.
            taskDateTime = storedTask.getIsAllDay()
                    ? new DateTime(occurrenceTs * 1000L, DateTimeZone.UTC).withZoneRetainFields(DateTimeZone.getDefault())
                    : new DateTime(occurrenceTs * 1000L, DateTimeZone.getDefault());
            // The title is shown in descriptionEdit and the description in nameEdit;
            // saveCurrentTask and buildTask read them back the same way.
            getBinding().descriptionEdit.setText(storedTask.getTitle());
            getBinding().nameEdit.setText(storedTask.getDescription());
            taskId = storedTask.getEventType();
            taskColor = storedTask.getColor();
            checked = storedTask.getIsAllDay();
            startHour = storedTask.getReminder1Minutes();
            startMinute = storedTask.getReminder2Minutes();
            endMinute = storedTask.getReminder3Minutes();
            repeatInterval = storedTask.getRepeatInterval();
            repeatRule = storedTask.getRepeatRule();
            timeValue = storedTask.getRepeatLimit();
            // Completion is looked up for this one occurrence off the main thread, and the menu
            // updates when the answer comes back.
            BackgroundExecutor.execute(() -> {
                boolean done = AlarmHelper.getAlarmScheduler(this).isTaskCompleted(task, occurrenceTs);
                runOnUiThread(() -> {
                    isCompleted = done;
                    updateCompletionButton();
                });
                return kotlin.Unit.INSTANCE;
            });
        } else {
            long startTs = getIntent().getLongExtra(EventAct.NEW_EVENT_START_TS, 0L);
            // With no start given, a new task defaults to the next full hour: at 14:25 it becomes
            // 15:00.
            taskDateTime = startTs == 0L
                    ? DateTime.now().plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
                    : new DateTime(startTs * 1000L, DateTimeZone.getDefault());
            getBinding().descriptionEdit.requestFocus();
        }
        // Delete is only offered for a stored task.
        getBinding().toolbar.getMenu().findItem(R.id.delete).setVisible(!isNewTask);
        updateCompletionButton();
        DetailBinding binding = getBinding();
        binding.switchView.setChecked(checked);
        // The switch is set before its listener is attached, so filling in the screen does not
        // count as a change.
        binding.switchView.setOnCheckedChangeListener(new CheckedChangeListener(this, 3));
        binding.dateText.setOnClickListener(v -> showDatePicker());
        binding.textViewI.setOnClickListener(v -> showTimePicker());
        binding.textViewA.setOnClickListener(v -> DialogUtils.showReminderPicker(this, startHour, false, false, null, new TaskActHandler(this, 3)));
        binding.textViewB.setOnClickListener(v -> DialogUtils.showReminderPicker(this, startMinute, false, false, null, new TaskActHandler(this, 4)));
        binding.textViewC.setOnClickListener(v -> DialogUtils.showReminderPicker(this, endMinute, false, false, null, new TaskActHandler(this, 5)));
        binding.relativeLayoutB.setOnClickListener(v -> BackgroundExecutor.execute(new TaskActLambda(this, 5)));
        refreshView(this);
        refreshTimeText();
        BackgroundExecutor.execute(new TaskActLambda(this, 9));
    }

    private boolean onToolbarItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.save) {
            saveCurrentTask();
            return true;
        }
        if (id == R.id.delete) {
            // A task with no id does nothing. The dialog receives a one-id list and whether the
            // task repeats.
            if (task != null && task.getId() != null) {
                new EventDel_Dialog(this, new ArrayList<>(Collections.singletonList(task.getId())), task.getRepeatInterval() > 0, true, new TaskActHandler(this, 0));
            }
            return true;
        }
        if (id == R.id.toggle_completed) {
            toggleCompletion();
            return true;
        }
        return false;
    }

    private Event buildTask(Long id, String title) {
        Event old = task;
        // An all-day start is taken as that day's midnight, with the same fields in UTC, matching
        // how gotTask reads it back.
        DateTime start = checked ? taskDateTime.withTimeAtStartOfDay().withZoneRetainFields(DateTimeZone.UTC) : taskDateTime;
        // The occurrence shift is taken off so the stored start stays the series start.
        long startTs = ActivityUtils.toSeconds(start) - occurrenceShift;
        // The old flags are kept except the all-day bit, which is set again only from checked.
        int flags = old == null ? 0 : old.getFlags() & ~Event.FLAG_ALL_DAY;
        if (checked) {
            flags |= Event.FLAG_ALL_DAY;
        }
        // Start and end are both startTs. Rule and limit drop to 0 when the task does not repeat,
        // and exceptions, import id and time zone carry over from the loaded task.
        return new Event(id, startTs, startTs, title, "", getBinding().nameEdit.getText().toString(),
                startHour, startMinute, endMinute, 0, 0, 0,
                repeatInterval, repeatInterval == 0 ? 0 : repeatRule, repeatInterval == 0 ? 0L : timeValue,
                old == null ? new ArrayList() : old.getRepetitionExceptions(), new ArrayList(),
                old == null ? "" : old.getImportId(),
                old == null ? DateTimeZone.getDefault().getID() : old.getTimeZoneString(),
                flags, taskId, old == null ? 0L : old.getParentId(), System.currentTimeMillis(),
                "simple-calendar", 0, taskColor, Event.TYPE_TASK, 1);
    }

    /** An empty title only shows please_title; an edited repeating task asks which occurrences first. */
    public final void saveCurrentTask() {
        String title = getBinding().descriptionEdit.getText().toString().trim();
        if (title.isEmpty()) {
            ActivityUtils.showToastOnUiThread(this, getString(R.string.please_title));
            getBinding().descriptionEdit.requestFocus();
            return;
        }
        // Read before buildTask replaces task, since after that the old repeat interval is gone.
        boolean wasRepeating = !isNewTask && task.getRepeatInterval() > 0;
        task = buildTask(isNewTask ? null : task.getId(), title);
        if (wasRepeating) {
            // The built task waits in the field until the user's choice comes back through
            // TaskActHandler 2.
            new EditReptEvent_Dialog(this, true, new TaskActHandler(this, 2), 2, null);
            return;
        }
        AlarmScheduler scheduler = AlarmHelper.getAlarmScheduler(this);
        // A new task goes to insertEvent and an existing one to applyToEvent; both finish with
        // TaskActLambda 2.
        if (isNewTask) {
            scheduler.insertEvent(task, true, true, new TaskActLambda(this, 2));
        } else {
            scheduler.applyToEvent(task, true, new TaskActLambda(this, 2));
        }
    }

    /** Marks the shown occurrence done, or not done again. */
    public final void toggleCompletion() {
        if (task == null || task.getId() == null) {
            return;
        }
        // isCompleted only takes the new state in the callback, after the scheduler reports back.
        boolean completed = !isCompleted;
        AlarmHelper.getAlarmScheduler(this).updateTaskCompletion(task, occurrenceTs, completed, () -> {
            isCompleted = completed;
            runOnUiThread(new TaskActRunnable(this, 1));
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void updateCompletionButton() {
        MenuItem item = getBinding().toolbar.getMenu().findItem(R.id.toggle_completed);
        item.setVisible(!isNewTask);
        item.setTitle(isCompleted ? R.string.mark_not_completed : R.string.mark_completed);
    }

    public static final void refreshView(TaskAct act) {
        DetailBinding binding = act.getBinding();
        binding.switchView.setChecked(act.checked);
        binding.dateText.setText(DateUtils.formatDate(act, act.taskDateTime));
        act.updateTimeLabel();
        act.refreshTimeValue();
    }

    public final void refreshDate() {
        updateTimeLabel();
    }

    public final void updateTimeLabel() {
        // The 24-hour or 12-hour pattern follows the device setting; the time is hidden for
        // all-day tasks.
        getBinding().textViewI.setText(DateTimeFormat.forPattern(DateFormat.is24HourFormat(this) ? "HH:mm" : "hh:mm a").print(taskDateTime));
        FloatUtils.setVisibleIf(getBinding().textViewI, !checked);
    }

    public final void showDatePicker() {
        ActivityUtils.hideKeyboardOnMainThread(this);
        // DatePickerDialog months are 0-based and Joda months are 1-based, hence the -1 below and
        // the +1 in the callback. The picked date goes on as local midnight in milliseconds.
        new DatePickerDialog(this, (view, year, month, day) ->
                new TaskActHandler(this, 1).invoke(new DateTime(year, month + 1, day, 0, 0).getMillis()),
                taskDateTime.getYear(), taskDateTime.getMonthOfYear() - 1, taskDateTime.getDayOfMonth()).show();
    }

    public final void showTimePicker() {
        ActivityUtils.hideKeyboardOnMainThread(this);
        MaterialTimePicker picker = new MaterialTimePicker.Builder()
                .setTimeFormat(DateFormat.is24HourFormat(this) ? TimeFormat.CLOCK_24H : TimeFormat.CLOCK_12H)
                .setHour(taskDateTime.getHourOfDay())
                .setMinute(taskDateTime.getMinuteOfHour())
                .build();
        // ClickHandler 9 applies the picked hour and minute when OK is pressed.
        picker.addOnPositiveButtonClickListener(new ClickHandler(9, this, picker));
        picker.show(getSupportFragmentManager(), "");
    }

    /** The reminder texts. */
    public final void refreshTimeText() {
        DetailBinding binding = getBinding();
        binding.textViewA.setText(reminderText(startHour));
        binding.textViewB.setText(reminderText(startMinute));
        binding.textViewC.setText(reminderText(endMinute));
        // Reminder 2 shows only once reminder 1 is set, and reminder 3 only once both are set.
        FloatUtils.setVisibleIf(binding.textViewB, startHour != -1);
        FloatUtils.setVisibleIf(binding.textViewC, startMinute != -1 && startHour != -1);
    }

    private String reminderText(int minutes) {
        if (minutes == -1) {
            return getString(R.string.create_reminder);
        }
        return minutes + " " + getString(R.string.minutes_raw);
    }

    /** The picked repeat interval (TaskActHandler 6). */
    public final void setHour(int interval) {
        repeatInterval = interval;
        // A weekly interval starts with the current weekday's bit: Wednesday (3) gives 1 << 2 = 4.
        // Any other repeat gets rule 1, and no repeat gets 0.
        repeatRule = ActivityUtils.isWeekInterval(interval) ? 1 << (taskDateTime.getDayOfWeek() - 1) : interval > 0 ? 1 : 0;
        refreshTimeValue();
    }

    /** The picked repeat rule (TaskActHandler 7 to 9). */
    public final void setMinute(int rule) {
        repeatRule = rule;
        refreshTimeValue();
    }

    /** The repetition texts; the rule and limit rows show only for a repeating task. */
    public final void refreshTimeValue() {
        DetailBinding binding = getBinding();
        // The interval in seconds is shown as whole days by integer division, so 604800 reads "7"
        // plus the day string.
        binding.textViewD.setText(repeatInterval == 0 ? "-" : repeatInterval / 86400 + " " + getString(R.string.day));
        FloatUtils.setVisibleIf(binding.relativeLayoutD, repeatInterval > 0);
        // The weekday row shows only for weekly intervals.
        FloatUtils.setVisibleIf(binding.relativeLayoutE, repeatInterval > 0 && ActivityUtils.isWeekInterval(repeatInterval));
        // A limit of 0 means none. A negative limit is a count shown without its sign (-5 shows
        // 5), and a positive one is a date in seconds.
        binding.textViewE.setText(timeValue == 0L ? "-" : timeValue < 0L ? String.valueOf(-timeValue)
                : DateUtils.formatDate(this, new DateTime(timeValue * 1000L, DateTimeZone.getDefault())));
    }

    /** The type's or the own colour on the colour row (ActionRunnable 6). */
    public final void applyColor(int color) {
        // SRC_IN tints the icon's shape with the colour.
        getBinding().imageViewA.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
