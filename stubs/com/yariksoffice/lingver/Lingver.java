// Stand-in for the Lingver library (com.yariksoffice.lingver), which no registry here serves. Only init is
// written here: the first commit holds the library's own pieces under other names (LocaleManager; its store,
// ComponentHolder type 13, the "lingver_preference" file; the activity-created callback, DispatchLambda kind 20;
// the configuration callback, PairCaptureLambda kind 12). init builds them, registers the two callbacks and sets
// the stored locale, or the given one when none is stored, on the application.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;

import com.ralrazo.event.miagenda.ComponentHolder;
import com.ralrazo.event.miagenda.DispatchLambda;
import com.ralrazo.event.miagenda.LocaleManager;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.PairCaptureLambda;

import java.util.Locale;

public final class Lingver {
    private Lingver() {
    }

    public static LocaleManager init(Application application, Locale defaultLocale) {
        MainApplication app = (MainApplication) application;
        LocaleManager lingver = new LocaleManager(new ComponentHolder(app, defaultLocale), null);
        DispatchLambda activityCreated = new DispatchLambda(lingver, 20);
        PairCaptureLambda configurationChanged = new PairCaptureLambda(12, lingver, app);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                activityCreated.invoke(activity);
            }
            public void onActivityStarted(Activity activity) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        application.registerComponentCallbacks(new ComponentCallbacks() {
            public void onConfigurationChanged(Configuration newConfig) {
                configurationChanged.invoke(newConfig);
            }
            public void onLowMemory() {}
        });
        lingver.applyLocale(app, lingver.prefs.getSavedLocale());
        LocaleManager.instance = lingver;
        return lingver;
    }
}
