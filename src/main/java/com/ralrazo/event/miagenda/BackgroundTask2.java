package com.ralrazo.event.miagenda;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.SettingsAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase_Impl;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.models.Reminder;
import com.ralrazo.event.miagenda.receivers.NotificationReceiver;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Runs one of seventeen unrelated bodies, chosen by the tag in f$0, each reading its own captured
 * values from f$1, f$2 and f$3. A tag paired with values of the wrong types fails with
 * ClassCastException only when invoke runs, not at construction.
 */
public final class BackgroundTask2 extends Lambda implements Function0 {
    public final int f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * Fixes the tag to 11. function0 is cast to Lambda here, so an Function0 that is not a Lambda fails at
     * construction rather than at invoke.
     */
    public BackgroundTask2(Function0 function0, Function1 valueMapper, BackgroundTask2 backgroundTask2) {
        super(0);
        this.f$0 = 11;
        this.f$1 = (Lambda) function0;
        this.f$2 = valueMapper;
        this.f$3 = backgroundTask2;
    }

    /**
     * Any tag outside 0 to 15 falls through to the default branch, the asset store or upload step.
     */
    public BackgroundTask2(Object obj, Object obj2, Object obj3, int i) {
        super(0);
        this.f$0 = i;
        this.f$1 = obj;
        this.f$2 = obj2;
        this.f$3 = obj3;
    }

    @Override
    public final Object invoke() {
        try {
            boolean z;
            switch (this.f$0) {
                case 0:
                    // the fragment library's own delayed-transition start (its renamed special-effects controller's transition impl, not public): the served androidx.fragment keeps its copy; nothing here builds kind 0
                    return Unit.INSTANCE;
                case 1:
                    EventAct eventAct = (EventAct) this.f$1;
                    EventType eventType = AlarmHelper.getAlarmScheduler(eventAct).getEventTypeForCalendar(((CalDAVCalendar) this.f$2).getId());
                    // The mapped event type's color wins; the calendar's own color is used only
                    // when no type is mapped to this calendar.
                    int color = eventType != null ? eventType.getColor() : ((CalDAVCalendar) this.f$2).getColor();
                    boolean z2 = false;
                    if (eventType != null) {
                        // triggers class initialization
                        int i = EventAct.$r8$clinit;
                        z2 = CollectionsKt.o000000O((Collection) AlarmHelper.getEventsHelper(eventAct).getEventsByType(eventType, 1).keySet()).length != 0;
                    }
                    // View changes are posted to the UI thread because this body may run on
                    // another thread.
                    eventAct.runOnUiThread(new CalendarColorRunnable((EventEditBinding2) this.f$3, z2, eventAct, color, (CalDAVCalendar) this.f$2));
                    return Unit.INSTANCE;
                case 2:
                    EventDao eventDao = (EventDao) ((AlarmScheduler) this.f$1).eventsDao;
                    eventDao.getClass();
                    StringBuilder sb = new StringBuilder();
                    sb.append("SELECT id FROM events WHERE event_type IN (");
                    ArrayList arrayList = (ArrayList) this.f$2;
                    int size = arrayList.size();
                    StringUtil.appendPlaceholders(sb, size);
                    sb.append(")");
                    RoomSQLiteQuery obtain = RoomSQLiteQuery.acquire(sb.toString(), size);
                    // Bind indices start at 1, so three ids bind to positions 1, 2 and 3. The
                    // number of placeholders must match size.
                    int i2 = 1;
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        obtain.bindLong(i2, (Long) it.next());
                        i2++;
                    }
                    PreferenceStore preferenceStore = (EventsDatabase_Impl) eventDao.databaseOrContext;
                    preferenceStore.assertNotMainThread();
                    Cursor queryAllRows = DBUtil.query(preferenceStore, obtain, false, null);
                    ArrayList arrayList2;
                    try {
                        arrayList2 = new ArrayList(queryAllRows.getCount());
                        while (queryAllRows.moveToNext()) {
                            arrayList2.add(Long.valueOf(queryAllRows.getLong(0)));
                        }
                    } finally {
                        // The cursor is closed and the statement released even if reading a row
                        // throws.
                        queryAllRows.close();
                        obtain.release();
                    }
                    // True when at least one event has one of the given types.
                    z = arrayList2.isEmpty() ? false : true;
                    ((UiActionHandler) this.f$3).invoke(Boolean.valueOf(z));
                    return Unit.INSTANCE;
                case 3:
                    final AlarmScheduler alarmScheduler = (AlarmScheduler) this.f$1;
                    alarmScheduler.exportData = AlarmHelper.getEventsHelper((Context) alarmScheduler.context).getEventsMatching("", false);
                    // Written in order: the header lines, every item, then the footer. Tasks and
                    // events use separate writers.
                    final java.io.BufferedWriter writer = new java.io.BufferedWriter(new OutputStreamWriter((OutputStream) this.f$2, kotlin.text.Charsets.UTF_8));
                    try {
                        Intrinsics.writeLn(writer, "BEGIN:VCALENDAR");
                        Intrinsics.writeLn(writer, "PRODID:-//Calendar//NONSGML Event Calendar//EN");
                        Intrinsics.writeLn(writer, "VERSION:2.0");
                        for (final Event event : (ArrayList<Event>) this.f$3) {
                            if (event.isTask()) {
                                AlarmScheduler.writeTask(alarmScheduler, writer, event);
                            } else {
                                AlarmScheduler.writeEvent(alarmScheduler, writer, event);
                            }
                        }
                        Intrinsics.writeLn(writer, "END:VCALENDAR");
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On failure the writer is closed with the error attached and the
                            // error is thrown again. On success it is closed at 165 with no error.
                            ActivityUtils.OooOO0O(writer, th);
                        }
                    }
                    ActivityUtils.OooOO0O(writer, null);
                    return Unit.INSTANCE;
                case 4:
                    // Compose's own lookahead child layout pass (internal LayoutNodeLayoutDelegate/MeasurePassDelegate): the served compose-ui keeps its copy; nothing here builds kind 4
                    return Unit.INSTANCE;
                case 5:
                    // Compose's own layer-draw step (internal NodeCoordinator/GraphicsLayer): the served compose-ui keeps its copy; only its copy (MultiFunction) builds kind 5
                    return Unit.INSTANCE;
                case 6:
                    // triggers class initialization
                    int i17 = NotificationReceiver.$r8$clinit;
                    ((NotificationReceiver) this.f$1).getClass();
                    // -1 is the default when the intent has no event_id, and such intents are
                    // ignored.
                    long longExtra = ((Intent) this.f$3).getLongExtra("event_id", -1L);
                    if (longExtra != -1) {
                        Context context = (Context) this.f$2;
                        AlarmHelper.prepareNotifications(context);
                        final Event notificationEvent = AlarmHelper.getEventsDB(context).getEventWithId(longExtra);
                        if (notificationEvent != null) {
                            Iterable iterable = notificationEvent.getReminders();
                            // An event with no reminders does nothing. Otherwise the loop returns
                            // early unless at least one reminder has type 0.
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator it2 = iterable.iterator();
                                // only events with a notification-type reminder are handled
                                do {
                                    if (!it2.hasNext()) {
                                        return Unit.INSTANCE;
                                    }
                                } while (((Reminder) it2.next()).getType() != 0);
                                // If today is listed as an exception, nothing is shown and no next
                                // reminder is scheduled.
                                if (!notificationEvent.getRepetitionExceptions().contains(DateUtils.getTodayCode())) {
                                    // If only the start day is an exception, the notification is
                                    // skipped but the next reminder is still scheduled.
                                    if (!notificationEvent.getRepetitionExceptions().contains(DateUtils.getDayCodeFromTS(notificationEvent.getStartTS()))) {
                                        AlarmHelper.notifyEvent(context, notificationEvent);
                                    }
                                    AlarmHelper.scheduleNextEventReminder(context, notificationEvent, false);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    ((ScrollView) this.f$1).setScrollY(((RadioGroup) ((FragmentHomeBinding) this.f$2).radioGroup).findViewById(((kotlin.jvm.internal.Ref.IntRef) this.f$3).element).getBottom() - ((ScrollView) this.f$1).getHeight());
                    return Unit.INSTANCE;
                case 8:
                    SettingsAct settingsAct = (SettingsAct) this.f$1;
                    ArrayList syncedCalendars = AlarmHelper.getConfig(settingsAct).getSyncedCalendarIdListFiltered();
                    // Runs only when some calendars are synced or sync is still switched on. An
                    // empty list with sync on turns both the toggle and the stored flag off.
                    if (!syncedCalendars.isEmpty() || AlarmHelper.getConfig(settingsAct).isCaldavSyncEnabled()) {
                        SettingsBinding settingsBinding = (SettingsBinding) this.f$2;
                        z = !syncedCalendars.isEmpty();
                        settingsBinding.switchSecond.setChecked(z);
                        AlarmHelper.getConfig(settingsAct).setCaldavSync(z);
                        if (settingsBinding.switchSecond.isChecked()) {
                            String string = settingsAct.getString(R.string.syncing);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            ActivityUtils.toast(settingsAct, string);
                        }
                        ArrayList arrayList3 = (ArrayList) this.f$3;
                        // The background sync runs even when sync was just switched off, with an
                        // empty calendar list.
                        BackgroundExecutor.execute(new DispatchLambda4(syncedCalendars, settingsAct, arrayList3, settingsBinding, 2));
                    }
                    return Unit.INSTANCE;
                case 9:
                    AbstractComposeView abstractComposeView = (AbstractComposeView) this.f$1;
                    // Both listeners are removed, so neither one fires again for this view.
                    abstractComposeView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this.f$2);
                    PoolingContainerListener listener = (PoolingContainerListener) this.f$3;
                    Intrinsics.checkNotNullParameter(listener, "listener");
                    PoolingContainer.removePoolingContainerListener(abstractComposeView, listener);
                    return Unit.INSTANCE;
                case 10:
                    // Clarity's own start step (enqueues its config worker, waits for the fetched config, swaps in the recording instance and replays queued calls): the Clarity stand-in records nothing, so nothing here builds kind 10
                    return Unit.INSTANCE;
                case 11:
                    // Clarity's own error-reporting wrapper call: the Clarity stand-in records nothing, so nothing here builds kind 11
                    return Unit.INSTANCE;
                case 12:
                    // Clarity's own recording step (takes the next observed frame, interaction or web view event off its queue and processes it): the Clarity stand-in records nothing, so nothing here builds kind 12
                    return Unit.INSTANCE;
                case 13:
                    // Clarity's own recording step (records a back press as a BackGesture): the Clarity stand-in records nothing, so nothing here builds kind 13
                    return Unit.INSTANCE;
                case 14:
                    // Clarity's own recording step (records a touch as TouchStart/Move/End/Cancel and hands it on to the wrapped handler): the Clarity stand-in records nothing, so nothing here builds kind 14
                    return Unit.INSTANCE;
                case 15:
                    // Clarity's own recording step (posts its delayed capture runnable): the Clarity stand-in records nothing, so nothing here builds kind 15
                    return Unit.INSTANCE;
                default:
                    // Clarity's own asset store/upload step (downsampled image, gzipped or uploaded web asset): the Clarity stand-in records nothing, so nothing here builds this kind
                    return false;
            }
        } catch (Throwable throwable) {
            // invoke declares no checked exceptions, so InterruptedException from Thread.sleep,
            // I/O failures from the writer, gzip or HTTP steps, and anything else thrown are
            // passed on unwrapped through this rethrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable object is thrown as is, with
        // its type and stack trace.
        throw (T) thrown;
    }
}
