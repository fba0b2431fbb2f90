package com.ralrazo.event.miagenda;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.Choreographer;
import android.view.View;

import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.ui.text.font.FontWeight;

import com.ralrazo.event.miagenda.Activity.EventAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Dialogs.EventRepInter_Dialog;
import com.ralrazo.event.miagenda.models.Attendee;
import com.ralrazo.event.miagenda.models.CalDAVCalendar;
import com.ralrazo.event.miagenda.models.DayMonthly;
import com.calendarus.commons.views.MySeekBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * One function object serves many small bodies: variant picks the body. first, second and the
 * argument must have the types that body casts to, or a ClassCastException follows.
 */
public final class PairCaptureLambda extends Lambda implements Function1 {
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
     * Builds variant 0. The callback must also be a Lambda, or the cast throws.
     */
    public PairCaptureLambda(Activity activity, Function1 callback) {
        super(1);
        variant = 0;
        first = activity;
        second = (Lambda) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                // -1 opens EventRepInter_Dialog, whose answer reaches the same callback. Any other
                // value must be an Integer and is forwarded directly.
                if (obj.equals(-1)) {
                    Activity activity = (Activity) this.first;
                    new EventRepInter_Dialog(activity, (Function1) this.second);
                } else {
                    ((Function1) this.second).invoke((Integer) obj);
                }
                return Unit.INSTANCE;
            case 1:
                Object obj2 = this.first;
                // The callbacks are registered on the application context, not on the given one.
                // The same context and callbacks are handed to the returned object.
                Context context = ((Context) obj2).getApplicationContext();
                Object obj3 = this.second;
                context.registerComponentCallbacks((ConfigurationCallbacks) obj3);
                return new CallbackUnregistrar((Context) obj2, (ConfigurationCallbacks) obj3, 0);
            case 2:
                Object obj4 = this.first;
                ((Context) obj4).getApplicationContext().registerComponentCallbacks((ComponentTrimCallbacks) this.second);
                return new CallbackUnregistrar((Context) obj4, (ComponentTrimCallbacks) this.second, 1);
            case 3:
                FrameDispatcher frameClock = (FrameDispatcher) this.first;
                FrameCallbackAdapter frameCallback = (FrameCallbackAdapter) this.second;
                // The removal holds the dispatcher's lock, so it is serialized with other code locking that
                // object.
                synchronized (frameClock.lock) {
                    frameClock.pendingTasks.remove(frameCallback);
                }
                return Unit.INSTANCE;
            case 4:
                ((Choreographer) ((FrameAwaiter) this.first).getTarget()).removeFrameCallback((FrameCallbackAdapter) this.second);
                return Unit.INSTANCE;
            case 5:
                // Clarity's own worker failure callback: Clarity's stand-in records nothing; nothing here builds kind 5
                return Unit.INSTANCE;
            case 6:
                // compose BroadcastFrameClock awaiter removal: the served compose-runtime keeps its own; nothing here builds kind 6
                return Unit.INSTANCE;
            case 7:
                // kotlinx Deferred.asListenableFuture completion: the served libraries keep their own; nothing here builds kind 7
                return Unit.INSTANCE;
            case 8:
                int selectedId = ((Number) obj).intValue();
                EventAct eventAct = (EventAct) this.first;
                // Moving from a non-zero calendar to id 0 restores localTypeId from config and
                // runs EventActLambda 9 (the event type lookup) in the background.
                if (eventAct.currentCalendarId != 0 && selectedId == 0) {
                    eventAct.localTypeId = AlarmHelper.getConfig(eventAct).getLastUsedLocalEventTypeId();
                    BackgroundExecutor.execute(new EventActLambda(eventAct, 9));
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
                return Unit.INSTANCE;
            case 9:
                // compose PlatformTypefaces font resolution: the served compose-ui-text keeps its own; nothing here builds kind 9
                return null;
            case 10:
                Cursor cursor = (Cursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                String string = ColorUtils.readString(cursor, "attendeeName");
                // A missing name or email becomes an empty string. The sixth argument is true when
                // the email equals the calendar's owner name.
                String str = string == null ? "" : string;
                String string2 = ColorUtils.readString(cursor, "attendeeEmail");
                if (string2 == null) {
                    string2 = "";
                }
                int value2 = ColorUtils.readInt(cursor, "attendeeStatus");
                int value3 = ColorUtils.readInt(cursor, "attendeeRelationship");
                Attendee attendee = new Attendee(0, str, string2, value2, "", string2.equals(((CalDAVCalendar) this.first).getOwnerName()), value3);
                ((ArrayList) this.second).add(attendee);
                return Unit.INSTANCE;
            case 11:
                FrameWaiters latch = (FrameWaiters) this.first;
                Object obj5 = latch.lock;
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) this.second;
                // The removal holds latch.lock, so it is serialized with other code locking
                // that object.
                synchronized (obj5) {
                    latch.waiters.remove(continuation);
                }
                return Unit.INSTANCE;
            case 12:
                Configuration it = (Configuration) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                LocaleManager localeManager = (LocaleManager) this.first;
                localeManager.currentLocale = ConfigurationLocales.primaryLocale(it);
                ComponentHolder componentHolder = localeManager.prefs;
                boolean followSystem = ((SharedPreferences) componentHolder.primary).getBoolean("follow_system_locale_key", false);
                MainApplication application = (MainApplication) this.second;
                // follow_system_locale_key defaults to false. Without a stored choice, the saved
                // locale wins over the new configuration's locale.
                if (followSystem) {
                    localeManager.applyLocale(application, localeManager.currentLocale);
                } else {
                    Locale savedLocale = componentHolder.getSavedLocale();
                    Intrinsics.checkNotNullParameter(savedLocale, "locale");
                    AppRuntimeHelper.updateLocale(application, savedLocale);
                    Context applicationContext = application.getApplicationContext();
                    // The application context may be a different object from the application. Both
                    // get the saved locale, but the same object is not set twice.
                    if (applicationContext != application) {
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "appContext");
                        AppRuntimeHelper.updateLocale(applicationContext, savedLocale);
                    }
                }
                return Unit.INSTANCE;
            case 13:
                // A second search load over MainAct members that exist nowhere (searchQuery, showSearchResults, lastSyncTimestamp); nothing builds kind 13: the search runs through MainAct.filterEvents
                return Unit.INSTANCE;
            case 14:
                Intrinsics.checkNotNullParameter(obj, "it");
                Object obj6 = this.first;
                // 0 opens the day through openDayWithView with 2. Any other value uses openDay
                // with false.
                if (obj.equals(0)) {
                    Context context2 = ((View) obj6).getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    AlarmHelper.openDayWithView(context2, 2, ((DayMonthly) this.second).getCode());
                } else {
                    Context context3 = ((View) obj6).getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    AlarmHelper.openDay(context3, ((DayMonthly) this.second).getCode(), false);
                }
                return Unit.INSTANCE;
            case 15:
                // compose Recomposer shutdown: the served compose-runtime keeps its own; nothing here builds kind 15
                return Unit.INSTANCE;
            case 16:
                ((CompositionImpl) this.first).recordWriteOf(obj);
                MutableScatterSet observer = (MutableScatterSet) this.second;
                if (observer != null) {
                    observer.add(obj);
                }
                return Unit.INSTANCE;
            case 17:
                // DataStore's SimpleActor completion drain (DataStore is not served; the channel's tryReceive has a value-class-mangled JVM name); nothing here builds kind 17
                return Unit.INSTANCE;
            case 18:
                // compose layout placement block: the served compose-ui keeps its own; nothing here builds kind 18
                return Unit.INSTANCE;
            case 19:
                // compose font request result: the served compose-ui-text keeps its own; nothing here builds kind 19
                return Unit.INSTANCE;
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
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                SharedPreferences.Editor edit = ((SharedPreferences) AlarmHelper.getConfig(requireContext).prefs).edit();
                edit.putInt("weekly_view_days", progress);
                edit.apply();
                settingsFragment.applyWeeklyDays(progress);
                settingsFragment.refreshView();
                return Unit.INSTANCE;
            case 21:
                // compose WrappedComposition setContent on lifecycle: the served compose-ui keeps its own; nothing here builds kind 21
                return Unit.INSTANCE;
            default:
                // Clarity's own JS injection failure callback: Clarity's stand-in records nothing; nothing here builds the default kind
                return Unit.INSTANCE;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
