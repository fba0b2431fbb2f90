/*
 * Keeps the app locale. The default is read once from Locale.getDefault() when the class loads,
 * and applyLocale saves a chosen locale and pushes it to the app's contexts. A static instance
 * field can hold a shared manager.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class LocaleManager {
    public static LocaleManager instance;
    public static final Locale DEFAULT_LOCALE;
    public final ComponentHolder prefs;
    public Locale currentLocale;

    static {
        DEFAULT_LOCALE = Locale.getDefault();
    }

    public LocaleManager(ComponentHolder prefs, AppRuntimeHelper runtimeHelper) {
        this.prefs = prefs;
        this.currentLocale = DEFAULT_LOCALE;
    }

    // Stores the locale as JSON and applies it to the application and its context.
    public final void applyLocale(MainApplication app, Locale locale) {
        try {
            JSONObject object = new JSONObject();
            object.put("language", locale.getLanguage());
            object.put("country", locale.getCountry());
            object.put("variant", locale.getVariant());
            ((SharedPreferences) prefs.primary).edit().putString("language_key", object.toString()).apply();
            AppRuntimeHelper.updateLocale(app, locale);
            Context applicationContext = app.getApplicationContext();
            // The application context is updated as well only when it is a different object from
            // app, which avoids a second update of the same context.
            if (applicationContext != app) {
                AppRuntimeHelper.updateLocale(applicationContext, locale);
            }
        } catch (JSONException e) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // JSONException itself reaches the caller unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
