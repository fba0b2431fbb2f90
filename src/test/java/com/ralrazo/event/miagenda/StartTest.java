/*
 * Robolectric tests of app start-up. Each test first clears PreferencesHolder's preferences, then
 * runs the splash until it starts its next activity, or drives the language screen directly. Tests
 * check which screen comes next, that a chosen language is stored under phoneLunnn and
 * LANGUAGE_CODE, and that MainAct then uses it. The last test writes locale values into the
 * lingver_preference file and shows that a system configuration change keeps the stored locale
 * unless follow_system_locale_key is set.
 */
package com.ralrazo.event.miagenda;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.miagenda.Activity.LanguageAct;
import com.ralrazo.event.miagenda.Activity.MainAct;
import com.ralrazo.event.miagenda.Activity.SplashAct;

import java.text.DateFormatSymbols;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's way on, and the language screen's Next. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** PreferencesHolder keeps its preferences for the process, so each test starts it empty. */
    @Before
    public void firstInstall() {
        PreferencesHolder.getInstance().prefs.edit().clear().commit();
    }

    /** Runs the splash until it hands over, and returns the activity it started. */
    private Intent startApp() {
        Robolectric.buildActivity(SplashAct.class).setup();
        // Advancing the main looper's clock by 10 seconds lets the splash's delayed steps run. The
        // started activity is then read from the application's shadow. If nothing was started this
        // returns null, and the caller's getComponent() fails.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(app).getNextStartedActivity();
    }

    private LanguageAct openLanguageScreen() {
        LanguageAct act = Robolectric.buildActivity(LanguageAct.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return act;
    }

    @Test
    public void firstRunReachesLanguageScreen() {
        assertEquals(LanguageAct.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void laterStartReachesMainScreen() {
        // Marking the first install done sends the splash to MainAct, with a rate extra set to
        // true.
        PreferencesHolder.getInstance().prefs.edit().putBoolean("IS_FIRST_INSTALL_APP", false).commit();
        Intent next = startApp();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("rate", false));
        MainAct main = Robolectric.buildActivity(MainAct.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        // Looks for the current month's name in the main screen's locale. showsText ignores case
        // and only looks at visible views.
        String month = new DateFormatSymbols(main.getResources().getConfiguration().locale)
                .getMonths()[Calendar.getInstance().get(Calendar.MONTH)];
        assertTrue(showsText(main.getWindow().getDecorView(), month));
    }

    private static boolean showsText(View view, String text) {
        // A hidden view returns false at once, so none of its children are searched either.
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void chosenLanguageOpensMainInItAndIsKept() {
        LanguageAct act = openLanguageScreen();
        RecyclerView list = act.findViewById(R.id.rvLanguages);
        // Scrolling to row 2 and idling the looper makes sure the row's view holder exists before
        // it is clicked.
        assertEquals(12, list.getAdapter().getItemCount());
        list.scrollToPosition(2);
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(2).itemView.performClick(); // German
        // Next must be visible after a language is picked, because clicking it moves on.
        assertTrue(act.findViewById(R.id.ivNext).isShown());
        act.findViewById(R.id.ivNext).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainAct.class.getName(), next.getComponent().getClassName());
        assertTrue(act.isFinishing());
        // The choice is stored in two places: the default preferences under phoneLunnn and the
        // settings store under LANGUAGE_CODE.
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(app).getString("phoneLunnn", null));
        assertEquals("de", SettingsStoreKt.getSettingsStore(app).getPreferences().getString("LANGUAGE_CODE", null));
        MainAct main = Robolectric.buildActivity(MainAct.class, next).setup().get();
        assertEquals("de", main.getResources().getConfiguration().locale.getLanguage());
        // A new MainAct built from the started intent applies German, so the month label reads
        // Monat.
        assertEquals("Monat", ((TextView) main.findViewById(R.id.tvMonth)).getText().toString());

        // Running the splash again reaches MainAct, so the language screen must have cleared the
        // first-install flag.
        assertEquals(MainAct.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void nextWithoutChoiceKeepsTheCurrentLanguage() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("phoneLunnn", "fr").commit();
        LanguageAct act = openLanguageScreen();
        // Next with no row picked keeps the stored fr, copies it to the settings store and still
        // clears the first-install flag.
        act.findViewById(R.id.ivNext).performClick();
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(app).getString("phoneLunnn", null));
        assertEquals("fr", SettingsStoreKt.getSettingsStore(app).getPreferences().getString("LANGUAGE_CODE", null));
        assertFalse(PreferencesHolder.getInstance().prefs.getBoolean("IS_FIRST_INSTALL_APP", true));
    }

    /** The app locale that start-up stored stays over a system change, unless it follows the system. */
    @Test
    public void storedAppLocaleOutlivesAConfigurationChangeUnlessFollowingTheSystem() {
        SharedPreferences store = app.getSharedPreferences("lingver_preference", 0);
        // Stores German as the app locale in the lingver_preference file, written as JSON under
        // language_key.
        store.edit().putString("language_key", "{\"language\":\"de\",\"country\":\"\",\"variant\":\"\"}").commit();
        Configuration french = new Configuration(app.getResources().getConfiguration());
        french.setLocale(Locale.FRENCH);
        // The application reapplies the stored German over the French system configuration.
        app.onConfigurationChanged(french);
        assertEquals("de", app.getResources().getConfiguration().locale.getLanguage());

        // With follow_system_locale_key set, the system's French is applied and written back into
        // language_key.
        store.edit().putBoolean("follow_system_locale_key", true).commit();
        app.onConfigurationChanged(french);
        assertEquals("fr", app.getResources().getConfiguration().locale.getLanguage());
        assertTrue(store.getString("language_key", "").contains("\"fr\""));
    }
}
