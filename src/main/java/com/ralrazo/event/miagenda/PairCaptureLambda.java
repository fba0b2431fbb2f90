package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.View;

import androidx.compose.ui.text.font.FontWeight;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Dialogs.EventRepInter_Dialog;
import com.ralrazo.event.miagenda.models.Attendee;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;
import com.ralrazo.event.miagenda.models.DayMonthly;
import com.calendarus.commons.views.MySeekBar;
import com.microsoft.clarity.models.telemetry.ErrorType;
import com.microsoft.clarity.workers.BaseWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * One function object serves many small bodies: variant picks the body. first, second and the
 * argument must have the types that body casts to, or a ClassCastException follows.
 */
public final class PairCaptureLambda extends ju0 implements yh0 {
    public final Object second;
    public final Object first;
    // Selects which lambda body runs in invoke.
    public final int variant;

    public PairCaptureLambda(int i, Object obj, Object obj2) {
        super(1);
        variant = i;
        first = obj;
        second = obj2;
    }

    /**
     * Builds variant 0. The callback must also be a ju0, or the cast throws.
     */
    public PairCaptureLambda(Activity activity, yh0 callback) {
        super(1);
        variant = 0;
        first = activity;
        second = (ju0) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                mq0.OooOO0o(obj, "it");
                // -1 opens EventRepInter_Dialog, whose answer reaches the same callback through
                // IndexedCallbackLambda. Any other value must be an Integer and is forwarded
                // directly.
                if (obj.equals(-1)) {
                    IndexedCallbackLambda callbackLambda = new IndexedCallbackLambda(0, (yh0) this.second);
                    Activity activity = (Activity) this.first;
                    new EventRepInter_Dialog(activity, callbackLambda);
                } else {
                    ((yh0) this.second).invoke((Integer) obj);
                }
                return rm2.OooO00o;
            case 1:
                Object obj2 = this.first;
                // The callbacks are registered on the application context, not on the given one.
                // The same context and callbacks are handed to the returned object.
                Context context = ((Context) obj2).getApplicationContext();
                Object obj3 = this.second;
                context.registerComponentCallbacks((oOOO0OOO) obj3);
                return new oOOO0OO0((Context) obj2, (oOOO0OOO) obj3, 0);
            case 2:
                Object obj4 = this.first;
                ((Context) obj4).getApplicationContext().registerComponentCallbacks((oOOOoo00) this.second);
                return new oOOO0OO0((Context) obj4, (oOOOoo00) this.second, 1);
            case 3:
                h frameClock = (h) this.first;
                i frameCallback = (i) this.second;
                // The removal holds OooOO0O, so it is serialized with other code locking that
                // object.
                synchronized (frameClock.OooOO0O) {
                    frameClock.OooOOO0.remove(frameCallback);
                }
                return rm2.OooO00o;
            case 4:
                ((Choreographer) ((j) this.first).OooO0oo).removeFrameCallback((i) this.second);
                return rm2.OooO00o;
            case 5:
                Exception e = (Exception) obj;
                mq0.OooOO0o(e, "it");
                ((sw1) this.first).OooO0oO = new sy0();
                ((BaseWorker) this.second).OooO0OO(e);
                return rm2.OooO00o;
            case 6:
                ob broadcastClock = (ob) this.first;
                Object awaiterLock = broadcastClock.OooO0oo;
                nb awaiter = (nb) this.second;
                synchronized (awaiterLock) {
                    broadcastClock.OooOO0.remove(awaiter);
                    // The counter is reset only when the last awaiter leaves, inside the same lock
                    // as the removal. Other holders of OooO0oo never see an empty list with a
                    // stale count.
                    if (broadcastClock.OooOO0.isEmpty()) {
                        broadcastClock.OooOO0o.set(0);
                    }
                }
                return rm2.OooO00o;
            case 7:
                Throwable th = (Throwable) obj;
                hd completer = (hd) this.first;
                // A null throwable means the job finished normally; otherwise it was cancelled or
                // failed. Each branch sets OooO0Oo first, and drops the three completer references
                // only when the future accepted the outcome. A rejected outcome leaves them set.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        completer.OooO0Oo = true;
                        jd future = completer.OooO0O0;
                        if (future != null && future.OooO0oo.cancel(true)) {
                            completer.OooO00o = null;
                            completer.OooO0O0 = null;
                            completer.OooO0OO = null;
                        }
                    } else {
                        completer.OooO0Oo = true;
                        jd future2 = completer.OooO0O0;
                        if (future2 != null && future2.OooO0oo.OooOO0(th)) {
                            completer.OooO00o = null;
                            completer.OooO0O0 = null;
                            completer.OooO0OO = null;
                        }
                    }
                } else {
                    ax job = (ax) this.second;
                    job.getClass();
                    Object state = xr0.OooO0oO.get(job);
                    // A ko0 state means the job has not completed, which this completion path
                    // treats as an error.
                    if (state instanceof ko0) {
                        throw new IllegalStateException("This job has not completed yet");
                    }
                    if (state instanceof mj) {
                        // An mj state carries the job's failure. sneakyThrow rethrows it
                        // unchanged, even a checked exception.
                        throw sneakyThrow(((mj) state).OooO00o);
                    }
                    Object futureResult = wx2.OoooO(state);
                    completer.OooO0Oo = true;
                    jd future3 = completer.OooO0O0;
                    if (future3 != null && future3.OooO0oo.OooO(futureResult)) {
                        completer.OooO00o = null;
                        completer.OooO0O0 = null;
                        completer.OooO0OO = null;
                    }
                }
                return rm2.OooO00o;
            case 8:
                int selectedId = ((Number) obj).intValue();
                EventAct eventAct = (EventAct) this.first;
                // Moving from a non-zero calendar to id 0 restores localTypeId from config and
                // runs EventActLambda 9 (the event type lookup) in the background.
                if (eventAct.currentCalendarId != 0 && selectedId == 0) {
                    eventAct.localTypeId = AlarmHelper.getConfig(eventAct).getLastUsedLocalEventTypeId();
                    ThreadUtils.runInBackground(new EventActLambda(eventAct, 9));
                }
                eventAct.currentCalendarId = selectedId;
                AlarmHelper.getConfig(eventAct).setLastUsedCaldavCalendar(selectedId);
                Iterator iterator = ((ArrayList) this.second).iterator();
                Object selected;
                // Linear search for the calendar with the chosen id. If none matches,
                // applyCalendar receives null.
                do {
                    if (!iterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    selected = iterator.next();
                } while (((CalDAVCalendar) selected).getId() != selectedId);
                eventAct.applyCalendar((CalDAVCalendar) selected);
                eventAct.updateEventTypeSection();
                eventAct.updateCalendarSection();
                eventAct.updateReminderSection();
                eventAct.updateAttendeeSection();
                eventAct.updateAvailabilitySection();
                return rm2.OooO00o;
            case 9:
                le0 resolver = (le0) this.first;
                resolver.OooO0O0.getClass();
                xl2 request = (xl2) this.second;
                xj0 requestCache = resolver.OooO0OO;
                requestCache.getClass();
                rz0 platformApi = (rz0) requestCache.OooO0oo;
                FontWeight weight = request.OooO00o;
                int fontStyle = request.OooO0O0;
                Typeface typeface;
                switch (platformApi.OooO0oO) {
                    case 23:
                        // Regular style with weight FontWeight.Normal returns Typeface.DEFAULT unchanged.
                        // Other requests on this branch keep their exact weight.
                        typeface = wx2.OooOo0(fontStyle, 0) && mq0.OooO0o(weight, FontWeight.Companion.getNormal()) ? Typeface.DEFAULT
                                : Typeface.create(Typeface.DEFAULT, weight.getWeight(), wx2.OooOo0(fontStyle, 1));
                        break;
                    default: {
                        int typefaceStyle = 0;
                        if (wx2.OooOo0(fontStyle, 0) && mq0.OooO0o(weight, FontWeight.Companion.getNormal())) {
                            typeface = Typeface.DEFAULT;
                            break;
                        }
                        // On this branch any weight at or above FontWeight.W600 counts as bold. Styles
                        // 1, 2 and 3 are Typeface.BOLD, ITALIC and BOLD_ITALIC; 0 is NORMAL.
                        boolean bold = mq0.OooOOo0(weight.getWeight(), FontWeight.Companion.getW600().getWeight()) >= 0;
                        boolean italic = wx2.OooOo0(fontStyle, 1);
                        if (italic && bold) {
                            typefaceStyle = 3;
                        } else if (bold) {
                            typefaceStyle = 1;
                        } else if (italic) {
                            typefaceStyle = 2;
                        }
                        typeface = Typeface.defaultFromStyle(typefaceStyle);
                        break;
                    }
                }
                return new yl2(typeface, true);
            case 10:
                Cursor cursor = (Cursor) obj;
                mq0.OooOO0o(cursor, "cursor");
                String string = NoteVipManager.getStringValue(cursor, "attendeeName");
                // A missing name or email becomes an empty string. The sixth argument is true when
                // the email equals the calendar's owner name.
                String str = string == null ? "" : string;
                String string2 = NoteVipManager.getStringValue(cursor, "attendeeEmail");
                if (string2 == null) {
                    string2 = "";
                }
                int value2 = NoteVipManager.getIntValue(cursor, "attendeeStatus");
                int value3 = NoteVipManager.getIntValue(cursor, "attendeeRelationship");
                Attendee attendee = new Attendee(0, str, string2, value2, "", string2.equals(((CalDAVCalendar) this.first).getOwnerName()), value3);
                ((ArrayList) this.second).add(attendee);
                return rm2.OooO00o;
            case 11:
                ar0 latch = (ar0) this.first;
                Object obj5 = latch.OooO0O0;
                wd continuation = (wd) this.second;
                // The removal holds latch.OooO0O0, so it is serialized with other code locking
                // that object.
                synchronized (obj5) {
                    ((ArrayList) latch.OooO0OO).remove(continuation);
                }
                return rm2.OooO00o;
            case 12:
                Configuration it = (Configuration) obj;
                mq0.OooOOO0(it, "it");
                lx0 localeManager = (lx0) this.first;
                localeManager.OooO00o = wx2.OooOoO(it);
                ey componentHolder = localeManager.OooO0O0;
                boolean followSystem = ((SharedPreferences) componentHolder.OooO0oo).getBoolean("follow_system_locale_key", false);
                MainApplication application = (MainApplication) this.second;
                // follow_system_locale_key defaults to false. Without a stored choice, the saved
                // locale wins over the new configuration's locale.
                if (followSystem) {
                    localeManager.OooO00o(application, localeManager.OooO00o);
                } else {
                    Locale savedLocale = componentHolder.OooO0oO();
                    mq0.OooOOO0(savedLocale, "locale");
                    zu1.OooO(application, savedLocale);
                    Context applicationContext = application.getApplicationContext();
                    // The application context may be a different object from the application. Both
                    // get the saved locale, but the same object is not set twice.
                    if (applicationContext != application) {
                        mq0.OooO0oO(applicationContext, "appContext");
                        zu1.OooO(applicationContext, savedLocale);
                    }
                }
                return rm2.OooO00o;
            case 13:
                ArrayList arrayList = (ArrayList) obj;
                mq0.OooOO0o(arrayList, "events");
                MainAct mainAct = (MainAct) this.second;
                // Results are shown only if the search text has not changed since this load began.
                // Stale results are dropped.
                if (mq0.OooO0o((String) this.first, mainAct.searchQuery)) {
                    MainAct.showSearchResults(mainAct, arrayList, 0);
                    // Fewer than 30 hits start a second load for the same query with the bounds
                    // set here. Its results arrive through IndexedMainActLambda.
                    if (arrayList.size() < 30) {
                        mainAct.lastPermissionCheckTime = 0L;
                        mainAct.lastSyncTimestamp = 2051218800L;
                        EventsHelper.loadEventsDefault(AlarmHelper.getEventsHelper(mainAct), mainAct.lastPermissionCheckTime, mainAct.lastSyncTimestamp, 0L, (String) this.first, new IndexedMainActLambda(mainAct, 4), 12);
                    }
                }
                return rm2.OooO00o;
            case 14:
                mq0.OooOO0o(obj, "it");
                Object obj6 = this.first;
                // 0 opens the day through openDayWithView with 2. Any other value uses openDay
                // with false.
                if (obj.equals(0)) {
                    Context context2 = ((View) obj6).getContext();
                    mq0.OooOO0O(context2, "getContext(...)");
                    AlarmHelper.openDayWithView(context2, 2, ((DayMonthly) this.second).getCode());
                } else {
                    Context context3 = ((View) obj6).getContext();
                    mq0.OooOO0O(context3, "getContext(...)");
                    AlarmHelper.openDay(context3, ((DayMonthly) this.second).getCode(), false);
                }
                return rm2.OooO00o;
            case 15:
                Throwable th4 = (Throwable) obj;
                hv1 shutdownRecomposer = (hv1) this.first;
                Object obj7 = shutdownRecomposer.OooO0O0;
                Throwable th5 = (Throwable) this.second;
                synchronized (obj7) {
                    // A cancellation is not combined with th5; only a real failure th4 is joined
                    // to it through hj1.OooO00o. th5 may be null and is stored either way before
                    // the state moves to ShutDown.
                    if (th5 != null) {
                        if (th4 != null) {
                            if (th4 instanceof CancellationException) {
                                th4 = null;
                            }
                            if (th4 != null) {
                                hj1.OooO00o(th5, th4);
                            }
                        }
                    }
                    shutdownRecomposer.OooO0Oo = th5;
                    shutdownRecomposer.OooOOo.OooO0oo(av1.ShutDown);
                }
                return rm2.OooO00o;
            case 16:
                ((ml) this.first).OooOo0(obj);
                ma1 observer = (ma1) this.second;
                if (observer != null) {
                    observer.OooO00o(obj);
                }
                return rm2.OooO00o;
            case 17:
                Throwable th6 = (Throwable) obj;
                ((cv1) this.first).invoke(th6);
                lg2 pager = (lg2) this.second;
                ((wb) pager.OooOO0).OooOOO0(false, th6);
                Unit found;
                Unit unit4;
                // After OooOOO0(false, th6), pending elements are drained one by one and each is
                // handed to n22.OooOo0O with the same throwable. The loop stops at null or at a pf
                // element, which is not passed on.
                do {
                    Object element = ((wb) pager.OooOO0).OooO0oo();
                    found = null;
                    if (element instanceof pf) {
                        element = null;
                    }
                    unit4 = rm2.OooO00o;
                    if (element != null) {
                        n22.OooOo0O.invoke(element, th6);
                        found = unit4;
                    }
                } while (found != null);
                return unit4;
            case 18:
                kp1 scope = (kp1) obj;
                cv1 layoutBox = ((d92) this.second).OooOOo;
                scope.getClass();
                long placeRelativeWithLayer = sx2.OooO0OO(0, 0);
                lp1 placeRelative = (lp1) this.first;
                kp1.OooO00o(scope, placeRelative);
                placeRelative.Oooo0OO(ql2.OoooO0O(placeRelativeWithLayer, placeRelative.OooO0o), 0.0f, layoutBox);
                return rm2.OooO00o;
            case 19:
                yl2 typefaceResult = (yl2) obj;
                rq1 requestState = (rq1) this.first;
                zu1 requestLock = (zu1) requestState.OooO0O0;
                xl2 request2 = (xl2) this.second;
                synchronized (requestLock) {
                    // Only results with OooO0oo set go to OooO0O0 together with the typeface.
                    // Others reach OooO0OO with the request alone.
                    if (typefaceResult.OooO0oo) {
                        ((u30) requestState.OooO0OO).OooO0O0(request2, typefaceResult);
                    } else {
                        ((u30) requestState.OooO0OO).OooO0OO(request2);
                    }
                }
                return rm2.OooO00o;
            case 20:
                int value4 = ((Number) obj).intValue();
                MySeekBar my_seek_bar = (MySeekBar) this.first;
                // A value of 0 moves the bar to 1. Progress is read after that, so the saved
                // weekly_view_days follows the adjusted bar. apply() writes asynchronously.
                if (value4 == 0) {
                    my_seek_bar.setProgress(1);
                }
                int progress = my_seek_bar.getProgress();
                WeekFragment settingsFragment = (WeekFragment) this.second;
                Context requireContext = settingsFragment.requireContext();
                mq0.OooOO0O(requireContext, "requireContext(...)");
                SharedPreferences.Editor edit = ((SharedPreferences) AlarmHelper.getConfig(requireContext).prefs).edit();
                edit.putInt("weekly_view_days", progress);
                edit.apply();
                settingsFragment.applyWeeklyDays(progress);
                settingsFragment.refreshView();
                return rm2.OooO00o;
            case 21:
                oO0O0Oo0 owners = (oO0O0Oo0) obj;
                yy2 stateHolder = (yy2) this.first;
                // Nothing happens once OooO is set. The content is stored first. The first call
                // only records the lifecycle and registers the holder on it. Later calls recompose
                // only while that lifecycle is at least CREATED.
                if (!stateHolder.OooO) {
                    qw0 lifecycle = owners.OooO00o.getLifecycle();
                    pk Content = (pk) this.second;
                    stateHolder.OooOO0O = Content;
                    if (stateHolder.OooOO0 == null) {
                        stateHolder.OooOO0 = lifecycle;
                        lifecycle.OooO00o(stateHolder);
                    } else if (((zw0) lifecycle).OooO0Oo.isAtLeast(pw0.CREATED)) {
                        ml compositionImpl = stateHolder.OooO0oo;
                        xy2 wrapped = new xy2(stateHolder, Content, 1);
                        pk wrappedContent = new pk(-2000640158, true, wrapped);
                        if (compositionImpl.OooOo) {
                            mv.Ooooo00("The composition is disposed");
                            throw null;
                        }

                        hv1 recomposer = (hv1) compositionImpl.OooO0oO;
                        boolean z = compositionImpl.OooOo0o.OooOoo;
                        try {
                            cv1 readObserver = new cv1(compositionImpl, 0);
                            PairCaptureLambda writeObserver = new PairCaptureLambda(16, compositionImpl, null);
                            wa2 current = bb2.OooOO0O();
                            na1 snapshotParent = current instanceof na1 ? (na1) current : null;
                            na1 snapshot;
                            // Composition runs inside a mutable child snapshot with both observers
                            // attached. A read-only current snapshot cannot provide one, so this
                            // throws.
                            if (snapshotParent == null || (snapshot = snapshotParent.OooOoo0(readObserver, writeObserver)) == null) {
                                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                            }
                            // The previous snapshot is restored, and the child is passed to
                            // hv1.OooO0OO, on every path, including when composition throws.
                            try {
                                wa2 previous = snapshot.OooOO0();
                                try {
                                    compositionImpl.OooO(wrappedContent);
                                } finally {
                                    wa2.OooOOOo(previous);
                                }
                            } finally {
                                hv1.OooO0OO(snapshot);
                            }
                        } catch (Exception ex1) {
                            // A failure here is reported to the recomposer and ends this call, so
                            // the registration and later steps are skipped.
                            recomposer.OooOO0O(ex1, compositionImpl, true);
                            return rm2.OooO00o;
                        }
                        if (!z) {
                            bb2.OooOO0O().OooOOO0();
                        }
                        synchronized (recomposer.OooO0O0) {
                            // The composition is added only while the recomposer's state ranks
                            // above ShuttingDown and the composition is not already known, so it
                            // is never listed twice.
                            if (((av1) recomposer.OooOOo.getValue()).compareTo(av1.ShuttingDown) > 0 && !recomposer.OooO0oo().contains(compositionImpl)) {
                                recomposer.OooO0o0.add(compositionImpl);
                                recomposer.OooO0o = null;
                            }
                        }
                        try {
                            synchronized (recomposer.OooO0O0) {
                                ArrayList arrayList2 = recomposer.OooOO0;
                                if (arrayList2.size() > 0) {
                                    ((j91) arrayList2.get(0)).getClass();
                                    throw null;
                                }
                            }
                        } catch (Exception ex2) {
                            recomposer.OooOO0O(ex2, compositionImpl, true);
                            return rm2.OooO00o;
                        }
                        try {
                            compositionImpl.OooO0Oo();
                            compositionImpl.OooO0o();
                        } catch (Exception ex3) {
                            hv1.OooOO0o(recomposer, ex3, false, 6);
                            return rm2.OooO00o;
                        }
                        if (!z) {
                            bb2.OooOO0O().OooOOO0();
                        }
                    }
                }
                return rm2.OooO00o;
            default:
                Exception it2 = (Exception) obj;
                mq0.OooOO0o(it2, "it");
                ErrorType errorType = ErrorType.ClarityJsInjection;
                z23 clarityHandler = (z23) this.first;
                // Every l03 receives the failure as ClarityJsInjection before the w23 value is
                // added to OooOOOo.
                Iterator it3 = ((ArrayList) clarityHandler.OooO).iterator();
                while (it3.hasNext()) {
                    ((l03) it3.next()).OooO0O0(it2, errorType);
                }
                clarityHandler.OooOOOo.add(((w23) this.second).OooO00o);
                return rm2.OooO00o;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
