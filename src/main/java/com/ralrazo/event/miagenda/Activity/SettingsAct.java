/*
 * Runs the settings screen: onCreate builds the binding once through getBinding, sets the switches
 * from the stored config with refreshUi, and then wires each row to another screen, a toggle
 * listener or a local action. Export and import go through the system document picker.
 * onActivityResult passes the chosen URI to exportEvents or importSettings, which both run on
 * BackgroundExecutor and report back with toasts posted to the UI thread. The device-calendar sync
 * row goes through toggleCalDAV, which may first request calendar permission and is called again
 * from onRequestPermissionsResult once that permission is granted.
 */
package com.ralrazo.event.miagenda.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralrazo.event.miagenda.ActivityUtils;
import com.ralrazo.event.miagenda.AlarmHelper;
import com.ralrazo.event.miagenda.BackgroundExecutor;
import com.ralrazo.event.miagenda.BackgroundTask2;
import com.ralrazo.event.miagenda.CalendarSettings;
import com.ralrazo.event.miagenda.ClickHandler;
import com.ralrazo.event.miagenda.DelayedRunnable;
import com.ralrazo.event.miagenda.Dialogs.CalSel_Dialog;
import com.ralrazo.event.miagenda.DispatchLambda4;
import com.ralrazo.event.miagenda.MainApplication;
import com.ralrazo.event.miagenda.R;
import com.ralrazo.event.miagenda.SettingsBinding;
import com.ralrazo.event.miagenda.TextHelper;
import com.ralrazo.event.miagenda.SettingsSwitchListener;
import com.ralrazo.event.miagenda.SettingsToggleListener;
import com.ralrazo.event.miagenda.SyncCompletionAction;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The settings screen: language, event types, after-call settings, export of the events, import of
 * settings, the switches (tasks, device-calendar sync, dimmed past events, week numbers), the app's
 * system settings and a sync now. Opened with "sync" true it starts the device-calendar sync.
 */
public final class SettingsAct extends SimpleAct {
    /** Set while LanguageAct is opened from here, so that it comes back instead of going on. */
    public static boolean fromSettings;
    /**
     * onActivityResult checks for 1 and 2, and onRequestPermissionsResult checks for 3.
     */
    public static final int REQUEST_EXPORT = 1;
    public static final int REQUEST_IMPORT = 2;
    public static final int REQUEST_CALENDAR = 3;
    /**
     * Null until getBinding inflates the layout; every later call returns this same object.
     */
    public SettingsBinding binding;

    /** Shows the sync switch as stored, once the calendars' sync has been changed. */
    public static void refreshCalDAVSettings(SettingsAct activity) {
        // runOnUiThread lets this be called from a background thread. The switch is set from the
        // stored flag rather than flipped, so it shows the stored state whatever it showed before.
        activity.runOnUiThread(() -> activity.getBinding().switchSecond.setChecked(AlarmHelper.getConfig(activity).isCaldavSyncEnabled()));
    }

    public final SettingsBinding getBinding() {
        // The layout is inflated only once, with a null parent, so it stays unattached until
        // onCreate passes its root to setContentView.
        if (binding == null) {
            View v = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
            // The views are passed in the order the SettingsBinding constructor takes them.
            // Swapping two ids of the same view type still compiles but binds the wrong views.
            binding = new SettingsBinding((CoordinatorLayout) v, v.findViewById(R.id.settings_back),
                    v.findViewById(R.id.settings_language), v.findViewById(R.id.settings_manage_event_types),
                    v.findViewById(R.id.settings_after_call), v.findViewById(R.id.settings_export_events),
                    v.findViewById(R.id.settings_allow_creating_tasks), v.findViewById(R.id.settings_allow_creating_tasks_switch),
                    v.findViewById(R.id.settings_caldav_sync), v.findViewById(R.id.settings_caldav_sync_switch),
                    v.findViewById(R.id.settings_import), v.findViewById(R.id.settings_display_holder),
                    v.findViewById(R.id.settings_dim_past_events), v.findViewById(R.id.settings_dim_past_events_switch),
                    v.findViewById(R.id.settings_app_settings), v.findViewById(R.id.settings_week_numbers),
                    v.findViewById(R.id.settings_week_numbers_switch), v.findViewById(R.id.settings_synchronize_now));
        }
        return binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SettingsBinding b = getBinding();
        setContentView(b.layout);
        // refreshUi runs before any listener is attached, so setting switchFourth from the stored
        // value does not fire SettingsSwitchListener.
        refreshUi();
        b.imageView.setOnClickListener(v -> finish());
        b.rowFirst.setOnClickListener(v -> {
            // The flag is static, so it outlives this activity; this class only sets it and never
            // resets it.
            fromSettings = true;
            startActivity(new Intent(this, LanguageAct.class));
        });
        b.rowSecond.setOnClickListener(v -> startActivity(new Intent(this, ManageEventTypesAct.class)));
        b.rowThird.setOnClickListener(v -> startActivity(new Intent(this, CallerAct.class)));
        // Asks the system to create a new text/calendar document with events.ics as the suggested
        // name; the chosen URI comes back in onActivityResult under REQUEST_EXPORT.
        b.rowFourth.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("text/calendar").putExtra(Intent.EXTRA_TITLE, "events.ics"), REQUEST_EXPORT));
        b.rowFifth.setOnClickListener(new SettingsToggleListener(b, this, 1));
        // The sync row goes through toggleCalDAV rather than a plain toggle, because turning sync
        // on needs the calendar permission and a calendar choice.
        b.rowSixth.setOnClickListener(v -> toggleCalDAV());
        // Import opens any text/plain document the user picks; its URI returns under
        // REQUEST_IMPORT.
        b.rowSeventh.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain"), REQUEST_IMPORT));
        b.rowEighth.setOnClickListener(new SettingsToggleListener(b, this, 2));
        b.rowNinth.setOnClickListener(v -> showAppSettingsDialog());
        b.rowTenth.setOnClickListener(new SettingsToggleListener(b, this, 0));
        // In this class only switchFourth gets its own change listener; the other switches change
        // through their rows' click listeners.
        b.switchFourth.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
        // Sync now passes SyncCompletionAction to withCalendarPermission, the same path the "sync"
        // extra takes when sync is already on.
        b.rowEleventh.setOnClickListener(v -> withCalendarPermission(this, new SyncCompletionAction(this, b)));
        // The switch already shows the stored flag here, because refreshUi ran first. With sync
        // on, the extra syncs at once; with sync off, it starts the same path as tapping the sync
        // row.
        if (getIntent().getBooleanExtra("sync", false)) {
            if (b.switchSecond.isChecked()) {
                withCalendarPermission(this, new SyncCompletionAction(this, b));
            } else {
                toggleCalDAV();
            }
        }
        TextHelper.logEventChecked(MainApplication.firebaseAnalytics, "SettingsAct_onCreate");
    }

    /** The switches as stored. */
    public final void refreshUi() {
        SettingsBinding b = getBinding();
        CalendarSettings config = AlarmHelper.getConfig(this);
        // The tasks setting is read straight from prefs with true as the default, so it shows on
        // until something stores false.
        b.switchFirst.setChecked(config.prefs.getBoolean("allow_creating_tasks", true));
        b.switchSecond.setChecked(config.isCaldavSyncEnabled());
        b.switchThird.setChecked(config.isDimPastEvents());
        b.switchFourth.setChecked(config.isWeekNumbers());
    }

    /** The widgets follow the imported settings. */
    public final void refreshAlarms() {
        AlarmHelper.refresh(this);
    }

    public final void showToastOnUiThread(String message) {
        ActivityUtils.showToastOnUiThread(this, message);
    }

    /**
     * Sync on: off, and the synced calendars' events and types go (DispatchLambda4 2 with no
     * calendar kept). Sync off: the calendars to sync are picked, then BackgroundTask2 8 syncs them.
     */
    public final void toggleCalDAV() {
        SettingsBinding b = getBinding();
        // Read before anything changes, and handed to whichever background task runs.
        ArrayList oldIds = AlarmHelper.getConfig(this).getSyncedCalendarIdListFiltered();
        if (b.switchSecond.isChecked()) {
            // The switch and the stored flag both go off at once on the UI thread. The removal
            // then runs on BackgroundExecutor, so the switch already reads off while that work is
            // still going.
            b.switchSecond.setChecked(false);
            AlarmHelper.getConfig(this).setCaldavSync(false);
            BackgroundExecutor.execute(new DispatchLambda4(new ArrayList(), this, oldIds, b, 2));
        } else if (checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, REQUEST_CALENDAR);
        } else {
            new CalSel_Dialog(this, new BackgroundTask2(this, b, oldIds, 8));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0], the READ_CALENDAR answer, is checked; a denial or an empty result
        // does nothing and leaves the switch off. On a grant, toggleCalDAV finds the switch still
        // off and the permission present, so it goes on to the calendar picker.
        if (requestCode == REQUEST_CALENDAR && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            toggleCalDAV();
        }
    }

    /** Asks first, then opens the system page of this app (ClickHandler 7). */
    public final void showAppSettingsDialog() {
        // The transparent window background leaves only the inflated layout visible.
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_confirmation, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.app_settings);
        ((TextView) view.findViewById(R.id.tvDescription)).setText(R.string.app_settings_description);
        // tvProcessed confirms through ClickHandler, which also receives the dialog; tvKeepIt only
        // dismisses it.
        view.findViewById(R.id.tvProcessed).setOnClickListener(new ClickHandler(7, dialog, this));
        view.findViewById(R.id.tvKeepIt).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result other than RESULT_OK or no data; either way this
        // ends here without a toast.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The request code decides between export and import; any other code is ignored.
        if (requestCode == REQUEST_EXPORT) {
            exportEvents(data.getData());
        } else if (requestCode == REQUEST_IMPORT) {
            importSettings(data.getData());
        }
    }

    /** Every event and task as iCalendar (BackgroundTask2 3), off the main thread. */
    public final void exportEvents(Uri uri) {
        BackgroundExecutor.execute(() -> {
            // try-with-resources closes the stream even when writing fails. Any exception from
            // opening the stream, reading the events or writing them ends in the failure toast.
            try (OutputStream out = getContentResolver().openOutputStream(uri)) {
                ArrayList events = AlarmHelper.getEventsHelper(this).getEventsMatching("", false);
                new BackgroundTask2(AlarmHelper.getAlarmScheduler(this), out, events, 3).invoke();
                showToastOnUiThread(getString(R.string.exporting_successful));
            } catch (Exception e) {
                showToastOnUiThread(getString(R.string.exporting_failed));
            }
            // Returns Unit because BackgroundExecutor takes a Kotlin function.
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads "key=value" lines into the settings, each value as the type the setting has; then
     * DelayedRunnable 23 reports how many there were and refreshes the screen and the reminders.
     */
    public final void importSettings(Uri uri) {
        BackgroundExecutor.execute(() -> {
            // LinkedHashMap keeps the file's order. A key that appears twice keeps its later value
            // at its first position.
            LinkedHashMap<String, String> values = new LinkedHashMap<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(getContentResolver().openInputStream(uri)))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    int split = line.indexOf('=');
                    // split > 0 skips lines with no '=' and lines that start with one (an empty
                    // key). Only the first '=' splits, so "a=b=c" stores key "a" with value "b=c".
                    if (split > 0) {
                        values.put(line.substring(0, split).trim(), line.substring(split + 1).trim());
                    }
                }
            } catch (Exception e) {
                // A read failure writes nothing, so the settings stay as they were.
                showToastOnUiThread(getString(R.string.importing_failed));
                return Unit.INSTANCE;
            }
            SharedPreferences prefs = AlarmHelper.getConfig(this).prefs;
            // Taken only to learn the type each key is stored as now.
            Map<String, ?> current = prefs.getAll();
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                Object old = current.get(entry.getKey());
                String value = entry.getValue();
                try {
                    // A known Boolean key goes through parseBoolean, so any text but "true" (case
                    // ignored) becomes false. An unknown key becomes a Boolean only for exactly
                    // "true" or "false"; an unknown "count=5" is stored as the String "5".
                    if (old instanceof Boolean || (old == null && (value.equals("true") || value.equals("false")))) {
                        editor.putBoolean(entry.getKey(), Boolean.parseBoolean(value));
                    } else if (old instanceof Integer) {
                        // A known number setting given "abc" throws NumberFormatException, which
                        // the catch below absorbs.
                        editor.putInt(entry.getKey(), Integer.parseInt(value));
                    } else if (old instanceof Long) {
                        editor.putLong(entry.getKey(), Long.parseLong(value));
                    } else if (old instanceof Float) {
                        editor.putFloat(entry.getKey(), Float.parseFloat(value));
                    } else {
                        // Existing String settings and unknown keys with non-boolean values end up
                        // here.
                        editor.putString(entry.getKey(), value);
                    }
                } catch (NumberFormatException e) {
                    // A value that is no number for a number setting leaves that setting as it was.
                }
            }
            // apply writes all the parsed values in one batch, asynchronously; a value that failed
            // to parse is simply missing from the batch.
            editor.apply();
            // Posted to the UI thread because the report and the refresh touch the screen.
            runOnUiThread(new DelayedRunnable(23, values, this));
            return Unit.INSTANCE;
        });
    }
}
