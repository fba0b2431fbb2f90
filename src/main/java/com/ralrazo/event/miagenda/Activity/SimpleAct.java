/*
 * A base activity for the app's screens. On creation it applies the language saved under
 * "phoneLunnn" (default "en") to the base context's resources and logs an analytics event.
 * withCalendarPermission keeps a callback in calendarSource and queues a CalendarLoadTask that
 * receives this activity, but only when calendar read access is granted. The activity also holds a
 * Handler, a 3000 ms delay and a CalendarObserver built on its own Handler.
 */
package com.ralrazo.event.miagenda.Activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.ralrazo.event.miagenda.BackgroundExecutor;
import com.ralrazo.event.miagenda.CalendarLoadTask;
import com.ralrazo.event.miagenda.CalendarObserver;
import com.ralrazo.event.miagenda.Intrinsics;
import com.ralrazo.event.miagenda.TextHelper;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.PermissionUtils;
import com.calendarus.commons.activities.BsSimpleAct;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class SimpleAct extends BsSimpleAct {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null until withCalendarPermission runs with calendar access granted; each later call
     * overwrites it.
     */
    public Lambda calendarSource;
    public final long delayMillis = 3000;
    public final Handler handler = new Handler();
    /**
     * The no-argument Handler binds to the constructing thread's looper, so the observer's
     * callbacks arrive on the thread that created the activity.
     */
    public final CalendarObserver calendarObserver = new CalendarObserver(this, new Handler(), 1);

    // Loads calendar data in the background, only once calendar access is granted.
    public final void withCalendarPermission(Context context, Function0 callback) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // 0 is PERMISSION_GRANTED; any other result returns before the callback is stored or a
        // task is queued, so that callback is dropped.
        if (PermissionUtils.checkSelfPermission(context, "android.permission.READ_CALENDAR") != 0) {
            return;
        }
        // The cast requires callback to be a Kotlin Lambda subclass; any other Function0
        // implementation throws ClassCastException here.
        this.calendarSource = (Lambda) callback;
        // The callback is stored before the task is queued; a second call while an earlier task is
        // still pending replaces the callback that task can reach through this activity.
        BackgroundExecutor.execute(new CalendarLoadTask(16, context, this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // String.valueOf turns a null preference value into the text "null" instead of throwing,
        // and that text is passed to setDefaultLocale.
        Locale defaultLocale = TextHelper.setDefaultLocale(String.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("phoneLunnn", "en")));
        Configuration configuration = new Configuration();
        configuration.locale = defaultLocale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "SimpleAct_onCreate");
    }
}
