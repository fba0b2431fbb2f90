// Stand-in for the Lingver library (com.yariksoffice.lingver), which no registry here serves.
// init(Application, Locale) sets the app locale, stores it in "lingver_preference" in the form
// the app's LocaleManager writes, and keeps it applied to the application, to every activity
// created afterwards and across configuration changes.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public final class Lingver {
    private final Locale locale;

    private Lingver(Locale locale) {
        this.locale = locale;
    }

    public static Lingver init(Application application, Locale locale) {
        Lingver lingver = new Lingver(locale);
        try {
            JSONObject json = new JSONObject().put("language", locale.getLanguage())
                    .put("country", locale.getCountry()).put("variant", locale.getVariant());
            application.getSharedPreferences("lingver_preference", Context.MODE_PRIVATE).edit()
                    .putString("language_key", json.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        apply(application, locale);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) {
                apply(activity, lingver.locale);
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
                apply(application, lingver.locale);
            }
            public void onLowMemory() {}
        });
        return lingver;
    }

    private static void apply(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        if (locale.equals(config.getLocales().get(0))) {
            return;
        }
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
