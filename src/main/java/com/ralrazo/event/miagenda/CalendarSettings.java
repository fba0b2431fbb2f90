/*
 * Reads and writes the calendar app's settings in the SharedPreferences held by Options, and
 * derives calendar id lists from them. Displayed event types are stored as a string set of ids,
 * which is updated by copying it and saving the copy. Synced CalDAV calendars are stored as a
 * comma-separated string that is parsed into integers. When that string yields no ids,
 * getCalendarIds falls back to every calendar listed by the system calendar provider. Several
 * getters are alias names that delegate to a single stored preference.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class CalendarSettings extends Options {
    public CalendarSettings(Context context) {
        super(context);
    }

    public final void addDisplayEventType(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        HashSet setOf = new HashSet((Collection) Arrays.asList(new String[]{str}));
        Set displayTypes = getDisplayEventTypes();
        // The set returned by getStringSet must not be modified, so a copy takes the new type.
        // Saving the copy replaces the stored set.
        HashSet types = new HashSet((Collection) displayTypes);
        types.addAll(setOf);
        saveDisplayEventTypes(types);
    }

    /** Stores the seeded default event type, given as its id's text, and shows it. */
    public final void saveEventTypeId(String id) {
        // Long.parseLong throws NumberFormatException for non-numeric text, before either
        // preference is touched.
        preferences.edit().putLong("default_event_type_id", Long.parseLong(id)).apply();
        addDisplayEventType(id);
    }

    public final ArrayList getCalendarIds() {
        Context context = (Context) this.context;
        Intrinsics.checkNotNullParameter(context, "context");

        ArrayList ids = new ArrayList();
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        String[] strArr = new String[]{"_id"};
        // Lists the _id of every calendar in the system calendar provider. If query returns null,
        // ids stays empty.
        Cursor cursor = context.getContentResolver().query(uri, strArr, null, null, null);

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    ids.add(Integer.valueOf(cursor.getInt(0)));
                }
            } catch (Throwable e) {
                // The cursor is closed on both the error path and the normal path, and the error
                // is rethrown after closing.
                ActivityUtils.closeFinally(cursor, e);
                throw e;
            }
            ActivityUtils.closeFinally(cursor, null);
        }
        ArrayList selected = new ArrayList();
        // Example: "3, x,5" gives the parts "3", " x" and "5". Trimming and toIntOrNull keep 3 and
        // 5 and drop x.
        Iterable syncedCalendars = (Iterable) RegexSplitUtils.split(getSyncedCalendarIds(), new String[]{","});

        for (String s : (Iterable<String>) syncedCalendars) {
            Integer intOrNull = StringUtils.toIntOrNull(RegexSplitUtils.trim(s).toString());
            if (intOrNull != null) {
                selected.add(intOrNull);
            }
        }

        ArrayList filtered = CollectionsKt.o00000(selected);
        // When the list built from the synced setting is empty, every provider id is used instead.
        if (filtered.isEmpty()) {
            filtered.addAll(ids);
        }
        return filtered;
    }

    public final int getFirstDayOfWeek2() {
        Calendar instance = Calendar.getInstance(Locale.getDefault());
        // Example: a locale whose week starts on Sunday gives 1, which the switch below turns into
        // 7. A week starting on Monday gives 2, which becomes 1.
        int i = instance.getFirstDayOfWeek();
        // Maps Calendar's Sunday = 1 numbering to Monday = 1 ... Sunday = 7
        int defaultDay;
        switch (i) {
            case 1:
                defaultDay = 7;
                break;
            case 2:
                defaultDay = 1;
                break;
            case 3:
                defaultDay = 2;
                break;
            case 4:
                defaultDay = 3;
                break;
            case 5:
                defaultDay = 4;
                break;
            case 6:
                defaultDay = 5;
                break;
            case 7:
                defaultDay = 6;
                break;
            default:
                // A value outside 1 to 7 throws rather than picking a default.
                throw new IllegalArgumentException(CodeHelpers.concatIntAndString(i, "Invalid day: "));
        }
        // The locale-derived day is only the default, and a stored first_day_of_week takes
        // precedence.
        return ((SharedPreferences) preferences).getInt("first_day_of_week", defaultDay);
    }

    public final ArrayList getSyncedCalendarIdListFiltered() {
        // Parses the setting the same way as getCalendarIds, but without the fallback to provider
        // ids. A blank setting yields no parsed ids.
        Iterable ids = (Iterable) RegexSplitUtils.split(getSyncedCalendarIds(), new String[]{","});
        ArrayList list = new ArrayList();
        for (String s : (Iterable<String>) ids) {
            Integer intOrNull = StringUtils.toIntOrNull(RegexSplitUtils.trim(s).toString());
            if (intOrNull != null) {
                list.add(intOrNull);
            }
        }
        return CollectionsKt.o00000(list);
    }

    public final ArrayList getSyncedCalendarIdList() {
        // Display types are stored as text ids.
        Iterable<String> ids = getDisplayEventTypes();
        ArrayList<Long> list = new ArrayList<Long>(CollectionsKt3.collectionSizeOrDefault(ids, 10));
        for (String s : ids) {
            // Long.parseLong throws NumberFormatException for any entry that is not a number.
            list.add(Long.valueOf(Long.parseLong(s)));
        }
        return CollectionsKt.o00000(list);
    }

    public final boolean isCaldavSyncEnabled() {
        return ((SharedPreferences) preferences).getBoolean("caldav_sync", false);
    }

    public final boolean isDimCompletedTasks() {
        return ((SharedPreferences) preferences).getBoolean("dim_completed_tasks", true);
    }

    public final int getWeeklyViewDays() {
        return ((SharedPreferences) preferences).getInt("weekly_view_days", 7);
    }

    public final long getDefaultEventTypeId() {
        // Returns -1 when no default event type has been stored.
        return ((SharedPreferences) preferences).getLong("default_event_type_id", -1L);
    }

    public final boolean isDimPastEvents() {
        return ((SharedPreferences) preferences).getBoolean("dim_past_events", true);
    }

    public final Set getDisplayEventTypes() {
        HashSet calendarIdList = new HashSet();
        // A missing key returns the new empty set, so checkNotNull passes and callers never
        // receive null.
        Set displayEventTypes = ((SharedPreferences) preferences).getStringSet("display_event_types", calendarIdList);
        Intrinsics.checkNotNull(displayEventTypes);
        return displayEventTypes;
    }


    public final int getHighlightWeekendsColor() {
        // The red_text resource color is only the default, and a stored color takes precedence.
        int color = ((Context) context).getResources().getColor(R.color.red_text);
        return ((SharedPreferences) preferences).getInt("highlight_weekends_color", color);
    }

    public final long getLastUsedLocalEventTypeId() {
        return ((SharedPreferences) preferences).getLong("last_used_local_event_type_id", 1L);
    }

    public final int getLastUsedCaldavCalendar() {
        // The fallback, which queries the calendars, is computed only when no value is stored.
        if (((SharedPreferences) preferences).contains("last_used_caldav_calendar")) {
            return ((SharedPreferences) preferences).getInt("last_used_caldav_calendar", 0);
        }
        int syncedCalendars = ((Number) CollectionsKt.o00Ooo(getCalendarIds())).intValue();
        // The derived calendar id is passed only as the default here and is not saved.
        return ((SharedPreferences) preferences).getInt("last_used_caldav_calendar", syncedCalendars);
    }

    public final String getSyncedCalendarIds() {
        // Returns an empty string when unset. Callers split the value at commas.
        String m = ((SharedPreferences) preferences).getString("caldav_synced_calendar_ids", "");
        Intrinsics.checkNotNull(m);
        return m;
    }


    public final boolean isHighlightWeekends() {
        return ((SharedPreferences) preferences).getBoolean("highlight_weekends", false);
    }
    public final boolean isReplaceDescription() {
        return ((SharedPreferences) preferences).getBoolean("replace_description", false);
    }

    public final boolean isWeekNumbers() {
        return ((SharedPreferences) preferences).getBoolean("week_numbers", false);
    }
    /** The settings screen's fourth switch: week numbers in the calendar views. */
    public final void setFourthOptionEnabled(boolean z) {
        PreferenceUtils.putBoolean((SharedPreferences) preferences, "week_numbers", z);
    }

    public final void setCaldavSync(boolean z) {
        // AlarmHelper is notified before the new value is stored, so while it runs, the old value
        // is still the saved one.
        AlarmHelper.onCaldavSyncChanged((Context) context, z);
        PreferenceUtils.putBoolean((SharedPreferences) preferences, "caldav_sync", z);
    }

    public final void setLastUsedCaldavCalendar(int i) {
        PreferenceUtils.putInt((SharedPreferences) preferences, "last_used_caldav_calendar", i);
    }

    public final void setView(int i) {
        PreferenceUtils.putInt((SharedPreferences) preferences, "view", i);
    }

    public final int getView() {
        // Defaults to view 1 when none is stored.
        return ((SharedPreferences) this.preferences).getInt("view", 1);
    }

    /**
     * The key is removed and the set is put in a single edit, and apply writes it asynchronously.
     */
    public final void saveDisplayEventTypes(HashSet syncedCalendarIdList) {
        ((SharedPreferences) preferences).edit().remove("display_event_types").putStringSet("display_event_types", syncedCalendarIdList).apply();
    }

    public final void setLastUsedLocalEventTypeId(long id) {
        ((SharedPreferences) preferences).edit().putLong("last_used_local_event_type_id", id).apply();
    }
    public final boolean isUsePreviousEventReminders() {
        return ((SharedPreferences) preferences).getBoolean("use_previous_event_reminders", true);
    }

    public final void setShowGrid(boolean z) {
        PreferenceUtils.putBoolean((SharedPreferences) preferences, "show_grid", z);

    }

    // The lists' and the list widget's readings (EventTypeRepo).

    /** A location replaces the description where it is shown. */
    public final boolean showLocation() {
        return isReplaceDescription();
    }

    public final boolean getDimPastEvents() {
        return isDimPastEvents();
    }

    /**
     * Reads the same dim_past_events flag as getDimPastEvents, so the two always agree.
     */
    public final boolean highlightPastEvents() {
        return isDimPastEvents();
    }

    /**
     * Strike-through follows the dim_completed_tasks flag and has no setting of its own.
     */
    public final boolean strikeCompletedTasks() {
        return isDimCompletedTasks();
    }

    public final boolean getUseCustomColors() {
        return ((SharedPreferences) preferences).getBoolean("use_custom_colors", false);
    }

    /** The stored choice, or the device's own when none is stored. */
    public final boolean use24HourFormat() {
        return ((SharedPreferences) preferences).getBoolean("use_24_hour_format", android.text.format.DateFormat.is24HourFormat(context));
    }

    public final boolean getUse24HourFormat() {
        return use24HourFormat();
    }

    public final int getTextColor() {
        // Theme colors come from ThemeColors, not from stored preferences.
        return ThemeColors.getTextColor(context);
    }

    /** The ids (as text) of the event types shown. */
    public final Set getEnabledTypeIds() {
        return getDisplayEventTypes();
    }

    public final int getBackgroundColor() {
        return ThemeColors.getBackgroundColor(context);
    }

    /** The stored calendar view (the "view" preference) under the name the home screen uses. */
    public final int getValue() {
        return getView();
    }

    public final void setValue(int view) {
        setView(view);
    }

    /** The settings file itself, for the lists' display switches (display_description...). */
    public final SharedPreferences getProtectedSharedPreferencs() {
        return (SharedPreferences) preferences;
    }

    /** The date pattern of the event lists. */
    public final String getDateFormat() {
        // Defaults to a day, month and year pattern separated by dots.
        return ((SharedPreferences) preferences).getString("date_format", "dd.MM.yyyy");
    }

    /** Whether events the user declined are listed. */
    public final boolean getShowDeclinedEvents() {
        return ((SharedPreferences) preferences).getBoolean("show_declined_events", true);
    }

    public final boolean getReplaceDescription() {
        return isReplaceDescription();
    }
}
