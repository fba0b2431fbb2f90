/*
 * Reconciles the user's selection of CalDAV calendars with the app's event types and stored
 * events, given the new selection ($ids) and the previous one ($previousIds). If the new selection
 * is non-empty, it adds an event type for each selected calendar whose lowercased full title
 * matches no existing type's lowercased display title, then runs a permission-gated action and
 * posts a UI-thread runnable. Every id in the previous selection that is missing from the new one
 * then has its calendar events deleted, along with its event type if one exists. The sync helper
 * is then given those ids, and a final runnable is posted. Both variants do the same work and
 * differ only in the codes passed on: variant 0 uses 1, 6 and 7, and any other value uses 4, 9 and
 * 10.
 */
package com.ralrazo.event.miagenda;

import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CalendarSyncAction extends Lambda implements Function0 {
    /**
     * Only selects which MainViewActions and MainActRunnable codes are used; the database work is
     * the same in both branches.
     */
    public final int variant;
    public final ArrayList<Integer> $ids;
    public final MainAct $this_handleDeleteEvents;
    public final ArrayList<Integer> $previousIds;

    /**
     * The first list becomes $ids and the second $previousIds, so swapping them would invert which
     * calendars count as removed.
     */
    public CalendarSyncAction(ArrayList arrayList, MainAct mainAct, ArrayList arrayList2, int i) {
        super(0);
        this.variant = i;
        this.$this_handleDeleteEvents = mainAct;
        this.$ids = arrayList;
        this.$previousIds = arrayList2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ArrayList<Integer> ids = this.$ids;
                // An empty selection skips type creation and the follow-up actions, but the
                // removal pass below still runs, so every previously selected id is deleted.
                boolean isEmpty = ids.isEmpty();
                MainAct mainAct = this.$this_handleDeleteEvents;
                if (!isEmpty) {
                    ArrayList<EventType> eventTypes = AlarmHelper.getEventsHelper(mainAct).getEventTypesSync();
                    // Holds the display title of every existing type, lowercased with the default
                    // locale, so titles can be compared without regard to case.
                    ArrayList knownTitles = new ArrayList(CollectionsKt3.sizeOrDefault(eventTypes, 10));
                    for (EventType type : eventTypes) {
                        String displayTitle = type.getDisplayTitle();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = displayTitle.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        knownTitles.add(lowerCase);
                    }
                    // Only calendars from getCalDAVCalendars whose ids are in ids are checked.
                    for (CalDAVCalendar calDAVCalendar : AlarmHelper.getCalDAVCalendars(mainAct)) {
                        if (!ids.contains(Integer.valueOf(calDAVCalendar.getId()))) {
                            continue;
                        }
                        String fullTitle = calDAVCalendar.getFullTitle();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = fullTitle.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        // Example: a calendar whose full title is "Work" creates no type when an
                        // existing type displays "work".
                        if (!knownTitles.contains(lowerCase)) {
                            // The new type takes the calendar's display name twice, plus its
                            // color, id and account name.
                            EventType eventType = new EventType(null, calDAVCalendar.getDisplayName(), calDAVCalendar.getColor(), calDAVCalendar.getId(), calDAVCalendar.getDisplayName(), calDAVCalendar.getAccountName(), 0, 64, null);
                            Locale titleLocale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(titleLocale, "getDefault(...)");
                            String newTitle = fullTitle.toLowerCase(titleLocale);
                            Intrinsics.checkNotNullExpressionValue(newTitle, "toLowerCase(...)");
                            // Adding the title right away stops a second selected calendar with
                            // the same full title, in any case, from creating a duplicate type in
                            // this pass.
                            knownTitles.add(newTitle);
                            AlarmHelper.getEventsHelper(mainAct).insertOrUpdateEventType(mainAct, eventType);
                        }
                    }
                    // Runs only for a non-empty selection, and only after every missing type has
                    // been inserted.
                    mainAct.withCalendarPermission(mainAct, new MainViewActions(mainAct, 1));
                    mainAct.runOnUiThread(new MainActRunnable(mainAct, 6));
                }
                Iterable iterable = this.$previousIds;
                // Collects previous ids that are absent from the new selection; for example,
                // previous [1, 2, 3] and new [2] give [1, 3].
                ArrayList removedIds = new ArrayList();
                for (Object obj : iterable) {
                    if (!ids.contains(Integer.valueOf(((Number) obj).intValue()))) {
                        removedIds.add(obj);
                    }
                }
                for (Object obj : removedIds) {
                    int id = ((Number) obj).intValue();
                    // Each removed calendar's events are deleted, then its event type, if one
                    // exists.
                    AlarmHelper.getEventsDao(mainAct).deleteCalendarEvents(id);
                    EventType foundType = AlarmHelper.getEventsHelper(mainAct).getEventTypeWithCalDAVCalendarId(id);
                    if (foundType != null) {
                        AlarmHelper.getEventsHelper(mainAct).deleteEventTypes(kotlin.collections.CollectionsKt.arrayListOf(foundType), true);
                    }
                }
                // Called once with the whole removed list after every deletion, including when the
                // list is empty.
                AlarmHelper.getSyncHelper(mainAct).syncSelection(removedIds);
                // Posted last, after the database deletions and the sync call.
                mainAct.runOnUiThread(new MainActRunnable(mainAct, 7));
                return Unit.INSTANCE;
            }
            // Same steps as variant 0; only the codes for MainViewActions and MainActRunnable
            // differ.
            default: {
                ArrayList<Integer> ids = this.$ids;
                boolean isEmpty = ids.isEmpty();
                MainAct mainAct = this.$this_handleDeleteEvents;
                if (!isEmpty) {
                    ArrayList<EventType> eventTypes = AlarmHelper.getEventsHelper(mainAct).getEventTypesSync();
                    ArrayList knownTitles = new ArrayList(CollectionsKt3.sizeOrDefault(eventTypes, 10));
                    for (EventType type : eventTypes) {
                        String displayTitle = type.getDisplayTitle();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = displayTitle.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        knownTitles.add(lowerCase);
                    }
                    for (CalDAVCalendar calDAVCalendar : AlarmHelper.getCalDAVCalendars(mainAct)) {
                        if (!ids.contains(Integer.valueOf(calDAVCalendar.getId()))) {
                            continue;
                        }
                        String fullTitle = calDAVCalendar.getFullTitle();
                        Locale locale = Locale.getDefault();
                        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                        String lowerCase = fullTitle.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        if (!knownTitles.contains(lowerCase)) {
                            EventType eventType = new EventType(null, calDAVCalendar.getDisplayName(), calDAVCalendar.getColor(), calDAVCalendar.getId(), calDAVCalendar.getDisplayName(), calDAVCalendar.getAccountName(), 0, 64, null);
                            Locale titleLocale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(titleLocale, "getDefault(...)");
                            String newTitle = fullTitle.toLowerCase(titleLocale);
                            Intrinsics.checkNotNullExpressionValue(newTitle, "toLowerCase(...)");
                            knownTitles.add(newTitle);
                            AlarmHelper.getEventsHelper(mainAct).insertOrUpdateEventType(mainAct, eventType);
                        }
                    }
                    // Code 4 here stands where variant 0 passes 1.
                    mainAct.withCalendarPermission(mainAct, new MainViewActions(mainAct, 4));
                    mainAct.runOnUiThread(new MainActRunnable(mainAct, 9));
                }
                Iterable iterable = this.$previousIds;
                ArrayList removedIds = new ArrayList();
                for (Object obj : iterable) {
                    if (!ids.contains(Integer.valueOf(((Number) obj).intValue()))) {
                        removedIds.add(obj);
                    }
                }
                for (Object obj : removedIds) {
                    int id = ((Number) obj).intValue();
                    AlarmHelper.getEventsDao(mainAct).deleteCalendarEvents(id);
                    EventType foundType = AlarmHelper.getEventsHelper(mainAct).getEventTypeWithCalDAVCalendarId(id);
                    if (foundType != null) {
                        AlarmHelper.getEventsHelper(mainAct).deleteEventTypes(kotlin.collections.CollectionsKt.arrayListOf(foundType), true);
                    }
                }
                AlarmHelper.getSyncHelper(mainAct).syncSelection(removedIds);
                // Code 10 here stands where variant 0 passes 7.
                mainAct.runOnUiThread(new MainActRunnable(mainAct, 10));
                return Unit.INSTANCE;
            }
        }
    }
}
