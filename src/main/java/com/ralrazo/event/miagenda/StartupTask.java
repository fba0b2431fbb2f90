/*
 * Runs one startup job per instance, picked by the kind fixed at construction and fed only the
 * Context; jobs return nothing and act through the locale service, the events database,
 * AlarmHelper or ProfileInstaller.
 */
package com.ralrazo.event.miagenda;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.profileinstaller.ProfileInstaller;

import com.ralrazo.event.miagenda.DB.EventsDatabase;
import com.ralrazo.event.miagenda.models.EventType;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Startup jobs picked by kind: 0 syncs app locales, 1 seeds the default event type, 2 runs kind 3
 * on a background thread, others write the app's profile (ProfileInstaller).
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final Context context;

    public StartupTask(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Hands stored app locales to the system once, then marks this by enabling the holder service.
                if (Build.VERSION.SDK_INT >= 33) {
                    Context context = this.context;
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Any enabled state other than 1 (enabled), including the default 0, means the
                    // sync has not yet run.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        // The locales the system holds for the app now (public AppCompat lookup).
                        LocaleListCompat localeList = AppCompatDelegate.getApplicationLocales();
                        // Locales the system already holds win; stored ones are pushed only when
                        // that list is empty.
                        if (localeList.isEmpty()) {
                            String storedLocales = sx2.OoooO00(context);
                            Object systemService = context.getSystemService("locale");
                            // Without a locale service the push is skipped, yet the component is
                            // still enabled, so no later run retries it.
                            if (systemService != null) {
                                ((LocaleManager) systemService).setApplicationLocales(LocaleList.forLanguageTags(storedLocales));
                            }
                        }
                        // The last 1 is DONT_KILL_APP, so enabling the component does not stop the
                        // running app.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                // Set on every API level, including below 33 where no sync is attempted.
                z1.OooOO0o = true;
                break;
            case 1:
                Context context2 = this.context;
                Intrinsics.checkNotNullParameter(context2, "$context");
                String string = context2.getResources().getString(R.string.regular_event);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Its fixed id 1L is the same value later saved as "1" through AlarmHelper.
                EventType eventType = new EventType(1L, string, ThemeColors.getPrimaryColor(context2), 0, null, null, 0, 120, null);
                EventsDatabase eventsDatabase = EventsDatabase.instance;
                Intrinsics.checkNotNull(eventsDatabase);
                eventsDatabase.eventTypeDao().insertEventType(eventType);
                AlarmHelper.get(context2).saveEventTypeId("1");
                break;
            case 2:
                // Each run makes a new executor with core size 0, max 1 and keep-alive 0, so one
                // thread runs the task and exits once the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupTask(this.context, 3));
                break;
            default:
                ProfileInstaller.writeProfile(this.context);
                break;
        }
    }
}
