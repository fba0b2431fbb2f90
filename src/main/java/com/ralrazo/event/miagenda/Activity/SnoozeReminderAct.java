/*
 * An activity with no layout of its own that immediately opens the reminder picker, preset to the
 * stored snooze delay. It passes this activity, two flags and two callbacks (DeferredUiAction kind
 * 0, DispatchLambda2 kind 7) to the picker. It then applies the language saved under "phoneLunnn"
 * and logs an analytics event.
 */
package com.ralrazo.event.miagenda.Activity;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrazo.event.miagenda.AlarmHelper;
import com.ralrazo.event.miagenda.DeferredUiAction;
import com.ralrazo.event.miagenda.DialogUtils;
import com.ralrazo.event.miagenda.DispatchLambda2;
import com.ralrazo.event.miagenda.TextHelper;
import com.ralrazo.event.miagenda.MainApplication;

import java.util.Locale;

public final class SnoozeReminderAct extends AppCompatActivity {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // "snooze_delay" falls back to 10 when unset; the helper's prefs field is cast to
        // SharedPreferences, so it must hold one. The picker is opened before the locale update
        // below runs.
        DialogUtils.showReminderPicker(this, ((SharedPreferences) AlarmHelper.getHelper(this).prefs).getInt("snooze_delay", 10), true, false, new DeferredUiAction(this, 0), new DispatchLambda2(this, 7));
        Locale defaultLocale = TextHelper.setDefaultLocale(String.valueOf(PreferenceManager.getDefaultSharedPreferences(this).getString("phoneLunnn", "en")));
        Configuration configuration = new Configuration();
        configuration.locale = defaultLocale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "SnoozeReminderAct_onCreate");
    }
}
