package com.ralrazo.event.miagenda;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.compose.ui.platform.AbstractComposeView;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.SettingsAct;
import com.ralrazo.event.miagenda.DB.EventsDatabase_Impl;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;
import com.ralrazo.event.miagenda.models.Event;
import com.ralrazo.event.miagenda.models.EventType;
import com.ralrazo.event.miagenda.models.Reminder;
import com.ralrazo.event.miagenda.receivers.NotificationReceiver;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.AssetType;
import com.microsoft.clarity.models.DynamicConfig;
import com.microsoft.clarity.models.SessionMetadata;
import com.microsoft.clarity.models.display.ErrorDisplayFrame;
import com.microsoft.clarity.models.display.common.ImageSize;
import com.microsoft.clarity.models.ingest.AssetMetadata;
import com.microsoft.clarity.models.ingest.BaseWebViewEvent;
import com.microsoft.clarity.models.ingest.WebViewAnalyticsEvent;
import com.microsoft.clarity.models.ingest.WebViewMutationEvent;
import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;
import com.microsoft.clarity.models.ingest.analytics.BackGesture;
import com.microsoft.clarity.models.ingest.analytics.TouchCancel;
import com.microsoft.clarity.models.ingest.analytics.TouchEnd;
import com.microsoft.clarity.models.ingest.analytics.TouchMove;
import com.microsoft.clarity.models.ingest.analytics.TouchStart;
import com.microsoft.clarity.models.observers.FramePicture;
import com.microsoft.clarity.models.observers.ObservedEvent;
import com.microsoft.clarity.models.observers.ObservedWebViewEvent;
import com.microsoft.clarity.models.observers.SerializedWebViewEvent;
import com.microsoft.clarity.models.observers.UserInteraction;
import com.microsoft.clarity.models.repositories.RepositoryAsset;
import com.microsoft.clarity.models.telemetry.ErrorType;
import com.microsoft.clarity.workers.UpdateClarityCachedConfigsWorker;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;

/**
 * Runs one of seventeen unrelated bodies, chosen by the tag in f$0, each reading its own captured
 * values from f$1, f$2 and f$3. A tag paired with values of the wrong types fails with
 * ClassCastException only when invoke runs, not at construction.
 */
public final class BackgroundTask2 extends ju0 implements xh0 {
    public final int f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * Fixes the tag to 11. function0 is cast to ju0 here, so an xh0 that is not a ju0 fails at
     * construction rather than at invoke.
     */
    public BackgroundTask2(xh0 function0, yh0 valueMapper, BackgroundTask2 backgroundTask2) {
        super(0);
        this.f$0 = 11;
        this.f$1 = (ju0) function0;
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
                    return rm2.OooO00o;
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
                        z2 = qh.o000000O((Collection) AlarmHelper.getEventsHelper(eventAct).getEventsByType(eventType, 1).keySet()).length != 0;
                    }
                    // View changes are posted to the UI thread because this body may run on
                    // another thread.
                    eventAct.runOnUiThread(new CalendarColorRunnable((EventEditBinding2) this.f$3, z2, eventAct, color, (CalDAVCalendar) this.f$2));
                    return rm2.OooO00o;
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
                    return rm2.OooO00o;
                case 3:
                    final AlarmScheduler alarmScheduler = (AlarmScheduler) this.f$1;
                    alarmScheduler.exportData = AlarmHelper.getEventsHelper((Context) alarmScheduler.context).getEventsMatching("", false);
                    // Written in order: the header lines, every item, then the footer. Tasks and
                    // events use separate writers.
                    final java.io.BufferedWriter writer = new java.io.BufferedWriter(new OutputStreamWriter((OutputStream) this.f$2, kotlin.text.Charsets.UTF_8));
                    try {
                        mq0.writeLn(writer, "BEGIN:VCALENDAR");
                        mq0.writeLn(writer, "PRODID:-//Calendar//NONSGML Event Calendar//EN");
                        mq0.writeLn(writer, "VERSION:2.0");
                        for (final Event event : (ArrayList<Event>) this.f$3) {
                            if (event.isTask()) {
                                AlarmScheduler.writeTask(alarmScheduler, writer, event);
                            } else {
                                AlarmScheduler.writeEvent(alarmScheduler, writer, event);
                            }
                        }
                        mq0.writeLn(writer, "END:VCALENDAR");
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
                    return rm2.OooO00o;
                case 4:
                    // Compose's own lookahead child layout pass (internal LayoutNodeLayoutDelegate/MeasurePassDelegate): the served compose-ui keeps its copy; nothing here builds kind 4
                    return rm2.OooO00o;
                case 5:
                    // Compose's own layer-draw step (internal NodeCoordinator/GraphicsLayer): the served compose-ui keeps its copy; only its copy (MultiFunction) builds kind 5
                    return rm2.OooO00o;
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
                                        return rm2.OooO00o;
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
                    return rm2.OooO00o;
                case 7:
                    ((ScrollView) this.f$1).setScrollY(((RadioGroup) ((FragmentHomeBinding) this.f$2).radioGroup).findViewById(((kotlin.jvm.internal.Ref.IntRef) this.f$3).element).getBottom() - ((ScrollView) this.f$1).getHeight());
                    return rm2.OooO00o;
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
                            mq0.OooOO0O(string, "getString(...)");
                            ActivityUtils.toast(settingsAct, string);
                        }
                        ArrayList arrayList3 = (ArrayList) this.f$3;
                        // The background sync runs even when sync was just switched off, with an
                        // empty calendar list.
                        BackgroundExecutor.execute(new DispatchLambda4(syncedCalendars, settingsAct, arrayList3, settingsBinding, 2));
                    }
                    return rm2.OooO00o;
                case 9:
                    // compose-ui's own pooling-container detach handler (AbstractComposeView's internal listener holder): the served compose-ui keeps its copy; nothing here builds kind 9
                    return rm2.OooO00o;
                case 10:
                    d33 clarityInstance = j13.OooO00o;
                    final Application application = (Application) this.f$1;
                    final ClarityConfig clarityConfig = (ClarityConfig) this.f$2;
                    m23.OooO0O0("Enqueuing the update Clarity configs worker.");
                    // The worker class name is the unique work name, and with REPLACE a newer
                    // request cancels any pending one, so at most one config update is queued.
                    String workerName = tw1.OooO00o(UpdateClarityCachedConfigsWorker.class).OooO0OO();
                    mq0.OooO(workerName);
                    nd1 notRequired = nd1.NOT_REQUIRED;
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    nd1 networkType = nd1.CONNECTED;
                    mq0.OooOO0o(networkType, "networkType");
                    Set triggers = qh.o00000O(linkedHashSet);
                    wn1[] inputPairs = new wn1[1];
                    // The only constraint is a connected network. The other flags are off and the
                    // two time limits are -1.
                    io constraints = new io(networkType, false, false, false, false, -1L, -1L, triggers);
                    hi1 requestBuilder = new hi1(UpdateClarityCachedConfigsWorker.class);
                    String clarityProjectId = clarityConfig.getProjectId();
                    inputPairs[0] = new wn1("PROJECT_ID", clarityProjectId);
                    xj0 dataBuilder = new xj0(6);
                    wn1 inputPair = inputPairs[0];
                    String pairKey = (String) inputPair.OooO0oO;
                    dataBuilder.OooOO0(inputPair.OooO0oo, pairKey);
                    hu inputData = dataBuilder.OooO0o();
                    gy2 workSpec = (gy2) requestBuilder.OooO;
                    workSpec.OooO0o0 = inputData;
                    workSpec.OooOO0 = constraints;
                    requestBuilder.OooO0o(workerName);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("ENQUEUED_AT_");
                    sb2.append(System.currentTimeMillis());
                    // A second tag carries the enqueue time in milliseconds, for example
                    // ENQUEUED_AT_1700000000000.
                    requestBuilder.OooO0o(sb2.toString());
                    il1 workRequest = requestBuilder.OooO0oo();
                    ux2.Ooooooo(application).OooOOo(workerName, l70.REPLACE, workRequest);
                    while (true) {
                        // Polls about once a second for the fetched flag. The attempt counter is
                        // static in j13 and is not reset here, so starting from 0 this allows 24
                        // sleeps, roughly 24 seconds, before giving up; a later call continues
                        // from the count already reached.
                        if (!DynamicConfig.Companion.isFetched(application)) {
                            // wait for the configuration, giving up after 25 attempts
                            if (++j13.OooO0OO < 25) {
                                Thread.sleep(1000L);
                                continue;
                            }
                            m23.OooO0OO("Clarity failed to fetch project configuration from the servers, please check your network.");
                            e23 tracker = (e23) this.f$3;
                            // Giving up stops tracking: both tracker flags go false, its lifecycle
                            // callbacks are unregistered, and j13.OooO0O0 is cleared.
                            tracker.OooOOO = false;
                            tracker.OooOOO0 = false;
                            tracker.OooO0oO.unregisterActivityLifecycleCallbacks(tracker);
                            j13.OooO0O0 = false;
                        } else {
                            m23.OooO0Oo("Clarity server config has been fetched.");
                            DynamicConfig dynamicConfig = new DynamicConfig(application);
                            if (dynamicConfig.isClarityActivated()) {
                                d33 activeInstance = j13.OooO00o;
                                e23 startTracker = (e23) this.f$3;
                                // Holding j13.OooOOO0 makes the instance swap, the replay of
                                // queued calls and the clearing below one step for any code that
                                // locks the same object, so a call queued under that lock is
                                // either replayed or sees the new instance.
                                synchronized (j13.OooOOO0) {
                                    e23 defaultTracker = a03.OooO00o;
                                    j13.OooO00o = vz2.OooO0o(application, clarityConfig, dynamicConfig);
                                    // A user id that fails validation is not used as the id; it is
                                    // passed to dy2.OooO0OO and the message below is logged.
                                    if (clarityConfig.getUserId() != null && !clarityConfig.isValidUserId$sdk_prodRelease()) {
                                        m23.OooO0OO("Invalid user id. It cannot be a blank string and it must be a base36 string that is smaller than 1Z141Z4. Clarity will generate a random user id and the provided id will be stored as the custom user id, if you would like to override the custom user id, please use Clarity.setCustomUserId(...).");
                                        dy2.OooO0OO(clarityConfig.getUserId());
                                    }
                                    // replay calls that were queued before the instance existed
                                    ArrayList pendingViews = j13.OooO0o0;
                                    // Views queued before the instance existed are held weakly;
                                    // views already collected are skipped and not replayed.
                                    ArrayList viewResults = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingViews, 10));
                                    for (WeakReference reference : (ArrayList<WeakReference>) pendingViews) {
                                        View view = (View) reference.get();
                                        Unit result;
                                        d33 instance;
                                        if (view != null && (instance = j13.OooO00o) != null) {
                                            instance.OooO00o(view);
                                            result = rm2.OooO00o;
                                        } else {
                                            result = null;
                                        }
                                        viewResults.add(result);
                                    }
                                    ArrayList pendingViews2 = j13.OooO0o;
                                    ArrayList viewResults2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingViews2, 10));
                                    for (WeakReference reference : (ArrayList<WeakReference>) pendingViews2) {
                                        View view = (View) reference.get();
                                        Unit result;
                                        d33 instance;
                                        if (view != null && (instance = j13.OooO00o) != null) {
                                            instance.OooO0o(view);
                                            result = rm2.OooO00o;
                                        } else {
                                            result = null;
                                        }
                                        viewResults2.add(result);
                                    }
                                    yh0 sessionCallback = j13.OooOO0O;
                                    if (sessionCallback != null) {
                                        d33 instance = j13.OooO00o;
                                        if (instance != null) {
                                            instance.OooO0OO(sessionCallback);
                                        }
                                        // The session callback is cleared as soon as it is handed
                                        // over. The other queued values are cleared together after
                                        // the replay.
                                        j13.OooOO0O = null;
                                    }
                                    String pendingValue = j13.OooO0oO;
                                    if (pendingValue != null) {
                                        d33 instance = j13.OooO00o;
                                        if (instance != null) {
                                            instance.OooO0oo(pendingValue);
                                        }
                                    }
                                    String pendingName = j13.OooO0oo;
                                    if (pendingName != null) {
                                        d33 instance = j13.OooO00o;
                                        if (instance != null) {
                                            instance.OooO0oO(pendingName);
                                        }
                                    }
                                    String pendingId = j13.OooOO0;
                                    if (pendingId != null) {
                                        d33 instance = j13.OooO00o;
                                        if (instance != null) {
                                            instance.OooO0oO.OooOOOo.OooO0oo = pendingId;
                                        }
                                    }
                                    LinkedHashMap pendingAttributes = j13.OooO;
                                    int entryCount = pendingAttributes.size();
                                    ArrayList attributeResults = new ArrayList(entryCount);
                                    for (Map.Entry entry : (Set<Map.Entry>) pendingAttributes.entrySet()) {
                                        d33 instance = j13.OooO00o;
                                        Unit result;
                                        if (instance != null) {
                                            instance.OooO0Oo((String) entry.getKey(), (String) entry.getValue());
                                            result = rm2.OooO00o;
                                        } else {
                                            result = null;
                                        }
                                        attributeResults.add(result);
                                    }
                                    if (j13.OooOO0o) {
                                        d33 instance = j13.OooO00o;
                                        if (instance != null) {
                                            instance.OooO0o0();
                                        }
                                    }
                                    // The queues are emptied only after every replay above, so
                                    // nothing queued earlier is dropped before the new instance
                                    // sees it.
                                    j13.OooO0o0.clear();
                                    j13.OooO0o.clear();
                                    j13.OooO0oO = null;
                                    j13.OooO0oo = null;
                                    j13.OooOO0 = null;
                                    j13.OooO.clear();
                                    startTracker.OooO0O0();
                                }
                                m23.OooO0Oo("Clarity started.");
                            } else {
                                m23.OooO0o0("Clarity is deactivated.");
                                e23 tracker = (e23) this.f$3;
                                tracker.OooOOO = false;
                                tracker.OooOOO0 = false;
                                tracker.OooO0oO.unregisterActivityLifecycleCallbacks(tracker);
                            }
                        }
                        return rm2.OooO00o;
                    }
                case 11:
                    return py2.OooO0OO((xh0) ((ju0) this.f$1), (yh0) this.f$2, (BackgroundTask2) this.f$3);
                case 12:
                    x13 activityContext = (x13) this.f$1;
                    // take() blocks this thread until an event is queued. The logged size is what
                    // remains after this removal.
                    final ObservedEvent observedEvent = (ObservedEvent) activityContext.OooOOo0.take();
                    m23.OooO0O0("Queue size: " + activityContext.OooOOo0.size() + '.');
                    boolean z4 = observedEvent instanceof FramePicture;
                    sw1 emitterHolder = (sw1) this.f$2;
                    if (z4) {
                        // The error type and the current event are stored in the holders before
                        // processing starts, so if a later step throws they still describe the
                        // step in progress.
                        emitterHolder.OooO0oO = ErrorType.PictureProcessing;
                        mq0.OooOO0O(observedEvent, "event");
                        ((sw1) this.f$3).OooO0oO = observedEvent;
                        final FramePicture framePicture = (FramePicture) observedEvent;
                        dy2.OooO00o("Clarity_ProcessPicture", activityContext.OooOO0o, new CalendarLoadTask(20, activityContext, framePicture));
                        activityContext.OooOo00 = ((FramePicture) observedEvent).getViewHierarchy();
                    } else if (observedEvent instanceof UserInteraction) {
                        emitterHolder.OooO0oO = ErrorType.UserInteractionProcessing;
                        x13.OooO0OO(activityContext, ((UserInteraction) observedEvent).getAnalyticsEvent());
                    } else if (observedEvent instanceof ObservedWebViewEvent) {
                        mq0.OooOO0O(observedEvent, "event");
                        final ObservedWebViewEvent observedWebViewEvent = (ObservedWebViewEvent) observedEvent;
                        boolean z5 = observedWebViewEvent instanceof SerializedWebViewEvent;
                        ArrayList arrayList4 = activityContext.OooOOOO;
                        // Only serialized web view events flagged as analytics become analytics
                        // events; every other web view event is sent as a mutation, including its
                        // page URL.
                        if (z5 && ((SerializedWebViewEvent) observedWebViewEvent).isAnalyticsEvent()) {
                            BaseWebViewEvent webViewAnalyticsEvent = new WebViewAnalyticsEvent(observedWebViewEvent.getWebViewHashCode(), observedWebViewEvent.getData(), observedWebViewEvent.getAbsoluteTimestamp(), observedWebViewEvent.getActivityName(), observedWebViewEvent.getActivityHashCode(), observedWebViewEvent.getType());
                            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                            Iterator it3 = arrayList4.iterator();
                            while (it3.hasNext()) {
                                y23 webViewObserver = (y23) it3.next();
                                webViewObserver.getClass();
                                a43 sessionSource = webViewObserver.OooO0oO.OooO0oo;
                                m23.OooO0O0("Enqueuing webview analytics task for activity " + webViewAnalyticsEvent.getWebViewActivityName() + "#" + webViewAnalyticsEvent.getWebViewActivityHashCode() + ".");
                                // Each registered observer gets its own task, so with three
                                // observers one event is queued three times.
                                sessionSource.OooOoO.add(new CalendarLoadTask(27, webViewAnalyticsEvent, sessionSource));
                                arrayList5.add(rm2.OooO00o);
                            }
                        } else {
                            BaseWebViewEvent webViewMutationEvent = new WebViewMutationEvent(observedWebViewEvent.getWebViewHashCode(), observedWebViewEvent.getData(), observedWebViewEvent.getAbsoluteTimestamp(), observedWebViewEvent.getActivityName(), observedWebViewEvent.getActivityHashCode(), observedWebViewEvent.getType(), observedWebViewEvent.getPageUrl());
                            ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                            Iterator it4 = arrayList4.iterator();
                            while (it4.hasNext()) {
                                y23 webViewObserver = (y23) it4.next();
                                webViewObserver.getClass();
                                a43 sessionSource2 = webViewObserver.OooO0oO.OooO0oo;
                                m23.OooO0O0("Enqueuing webview mutation task for activity " + webViewMutationEvent.getWebViewActivityName() + "#" + webViewMutationEvent.getWebViewActivityHashCode() + ".");
                                sessionSource2.OooOoO.add(new CalendarLoadTask(28, webViewMutationEvent, sessionSource2));
                                arrayList6.add(rm2.OooO00o);
                            }
                        }
                    } else if (observedEvent instanceof ErrorDisplayFrame) {
                        mq0.OooOO0O(observedEvent, "event");
                        x13.OooO00o(activityContext, (ErrorDisplayFrame) observedEvent);
                    }
                    return rm2.OooO00o;
                case 13:
                    KeyEvent keyEvent = (KeyEvent) this.f$1;
                    // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN. Only the down press
                    // is recorded, so one back press yields one BackGesture.
                    if (keyEvent != null && 4 == keyEvent.getKeyCode() && keyEvent.getAction() == 0) {
                        long now = System.currentTimeMillis();
                        i23 watcher = (i23) this.f$3;
                        ((k23) this.f$2).OooO0OO(new BackGesture(now, watcher.OooO0oO, watcher.OooO0oo));
                    }
                    return rm2.OooO00o;
                case 14:
                    MotionEvent motionEvent = (MotionEvent) this.f$1;
                    int actionMasked = motionEvent.getActionMasked();
                    AnalyticsEvent touchStart = null;
                    i23 touchWatcher = (i23) this.f$2;
                    // Mask 0 is ACTION_DOWN and 5 is ACTION_POINTER_DOWN, 1 is UP and 6 is
                    // POINTER_UP, 2 is MOVE and 3 is CANCEL. Other actions such as hover produce
                    // no analytics event.
                    if (actionMasked == 0 || actionMasked == 5) {
                        long startTime = System.currentTimeMillis();
                        touchStart = new TouchStart(startTime, touchWatcher.OooO0oO, touchWatcher.OooO0oo, motionEvent.getPointerId(motionEvent.getActionIndex()), motionEvent.getRawX(), motionEvent.getRawY());
                    } else if (actionMasked != 1 && actionMasked != 6) {
                        if (actionMasked == 2) {
                            long moveTime = System.currentTimeMillis();
                            // For ACTION_MOVE getActionIndex() is 0, so a move records the first
                            // pointer's id and coordinates only.
                            touchStart = new TouchMove(moveTime, touchWatcher.OooO0oO, touchWatcher.OooO0oo, motionEvent.getPointerId(motionEvent.getActionIndex()), motionEvent.getRawX(), motionEvent.getRawY());
                        } else if (actionMasked == 3) {
                            long cancelTime = System.currentTimeMillis();
                            touchStart = new TouchCancel(cancelTime, touchWatcher.OooO0oO, touchWatcher.OooO0oo, motionEvent.getPointerId(motionEvent.getActionIndex()), motionEvent.getRawX(), motionEvent.getRawY());
                        }
                    } else {
                        long endTime = System.currentTimeMillis();
                        touchStart = new TouchEnd(endTime, touchWatcher.OooO0oO, touchWatcher.OooO0oo, motionEvent.getPointerId(motionEvent.getActionIndex()), motionEvent.getRawX(), motionEvent.getRawY());
                    }
                    if (touchStart != null) {
                        ((k23) this.f$3).OooO0OO(touchStart);
                        m23.OooO0Oo("Touch event watched (" + touchStart.serialize() + ").");
                    }
                    // The event is always passed on to the wrapped handler, whether or not it was
                    // recorded.
                    touchWatcher.OooOO0.onTouchEvent(motionEvent);
                    return rm2.OooO00o;
                // Posts the runnable in f$2 after the delay held in f$3.
                case 15:
                    ((x13) this.f$1).OooOo0.postDelayed((a5) this.f$2, ((rw1) this.f$3).OooO0oO);
                    return rm2.OooO00o;
                default:
                    final le configHolder = (le) this.f$1;
                    configHolder.getClass();
                    SessionMetadata sessionMetadata = (SessionMetadata) this.f$2;
                    final RepositoryAsset repositoryAsset = (RepositoryAsset) this.f$3;
                    AssetType type = repositoryAsset.getType();
                    int i20 = type.ordinal();
                    AlarmScheduler alarmScheduler2 = (AlarmScheduler) configHolder.OooOO0O;
                    if (i20 == 1) {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 2 halves both sides while decoding, so a 1000x800 image
                        // decodes as 500x400, a quarter of the pixels.
                        options.inSampleSize = 2;
                        // The size is read from the original bytes before downsampling, so the
                        // metadata reports 1000x800 in that example, not the decoded size.
                        ImageSize imageSize = xz2.OooO0OO(ax2.OooO00o(repositoryAsset.getData()));
                        Bitmap bitmapDecodeByteArray = BitmapFactory.decodeByteArray(repositoryAsset.getData(), 0, repositoryAsset.getData().length, options);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // PNG is lossless, so Android ignores the quality value 100.
                        bitmapDecodeByteArray.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        // The bitmap is recycled only after its bytes have been copied out, so
                        // nothing reads it after release.
                        bitmapDecodeByteArray.recycle();
                        String imageId = repositoryAsset.getId();
                        mq0.OooOO0O(byteArray, "compressedBytes");
                        z = alarmScheduler2.OooO0o0(sessionMetadata, imageId, byteArray, new AssetMetadata(AssetType.Image, imageSize.getWidth_pVg5ArA(), imageSize.getHeight_pVg5ArA()));
                    } else if (i20 == 3) {
                        String ingestUrl = sessionMetadata.getIngestUrl();
                        String projectId = sessionMetadata.getProjectId();
                        wn1[] headers = new wn1[2];
                        String id3 = repositoryAsset.getId();
                        byte[] data3 = repositoryAsset.getData();
                        alarmScheduler2.getClass();
                        mq0.OooOO0o(ingestUrl, "ingestUrl");
                        mq0.OooOO0o(projectId, "projectId");
                        mq0.OooOO0o(id3, "path");
                        mq0.OooOO0o(data3, "asset");
                        // The upload address is the ingest URL with three added path segments: the
                        // project id, then upload-web-asset, then all.
                        String uploadUrl = Uri.parse(ingestUrl).buildUpon().appendPath(projectId).appendPath("upload-web-asset").appendPath("all").build().toString();
                        mq0.OooOO0O(uploadUrl, "parse(ingestUrl)\n       \u2026)\n            .toString()");
                        headers[0] = new wn1("Content-Type", "application/octet-stream");
                        headers[1] = new wn1("Content-Path", id3);
                        HttpURLConnection connection = vz2.OooO(uploadUrl, "POST", e31.Ooooo00(headers));
                        try {
                            vz2.OooOO0O(connection, data3);
                            connection.connect();
                            // The result is whether the server reported success. The byte metric
                            // and the byte counter are updated only then.
                            z = vz2.OooOOO(connection);
                            if (z) {
                                // Example: a 2048-byte asset is reported as 2048.0 to the metric
                                // and 2048 to the counter.
                                double d = data3.length;
                                long l = (long) d;
                                try {
                                    ht2.OooOooO(l);
                                    String metric = AlarmScheduler.OooO0O0("Clarity_UploadWebAssetBytes", d);
                                    ((hp0) alarmScheduler2.store).OooO00o(projectId, metric);
                                } catch (Exception e) {
                                    // metric reporting failures are ignored
                                }
                                ((hi1) alarmScheduler2.OooOO0).OooO0O0(data3.length);
                            }
                        } finally {
                            // The connection is closed whether the upload succeeds, fails or
                            // throws.
                            connection.disconnect();
                        }
                    } else if (i20 != 2) {
                        // Asset types other than the image, gzip and web upload kinds are stored
                        // as is, with no width or height.
                        String id = repositoryAsset.getId();
                        byte[] data = repositoryAsset.getData();
                        AssetType type2 = repositoryAsset.getType();
                        z = alarmScheduler2.OooO0o0(sessionMetadata, id, data, new AssetMetadata(type2, null, null, 6, null));
                    } else {
                        String id2 = repositoryAsset.getId();
                        MessageDigest messageDigest = i03.OooO00o;
                        byte[] data2 = repositoryAsset.getData();
                        mq0.OooOO0o(data2, "content");
                        final ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                        byte[] byteArray2;
                        try {
                            // Closing the gzip stream writes its trailer, so the bytes are read
                            // only after the close.
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream2);
                            try {
                                gZIPOutputStream.write(data2);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    ActivityUtils.OooOO0O(gZIPOutputStream, th);
                                }
                            }
                            ActivityUtils.OooOO0O(gZIPOutputStream, null);
                            byteArray2 = byteArrayOutputStream2.toByteArray();
                            mq0.OooOO0O(byteArray2, "byteArrayOutputStream.toByteArray()");
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                ActivityUtils.OooOO0O(byteArrayOutputStream2, th);
                            }
                        }
                        ActivityUtils.OooOO0O(byteArrayOutputStream2, null);
                        AssetType type3 = repositoryAsset.getType();
                        z = alarmScheduler2.OooO0o0(sessionMetadata, id2, byteArray2, new AssetMetadata(type3, null, null, 6, null));
                    }
                    // Only this branch returns a Boolean. Cases 0 to 15 return rm2.OooO00o, except
                    // case 11, which returns whatever py2.OooO0OO yields.
                    return z;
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
