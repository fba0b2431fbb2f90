package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The calendar's settings store (preferences file "com.ralrazo.event.miagenda"), the base of
 * CalendarSettings; built on an EventsDatabase it is the database's task DAO.
 */
public class Options {
    public static final String PREFS_NAME = "com.ralrazo.event.miagenda";

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final PreferenceStore database;

    public Options(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.prefs = this.preferences;
        this.database = null;
    }

    public Options(PreferenceStore database) {
        this.context = null;
        this.preferences = null;
        this.prefs = null;
        this.database = database;
    }

    /** Stores the default event type, given as its id's text. */
    public final void saveEventTypeId(String id) {
        preferences.edit().putLong("default_event_type_id", Long.parseLong(id)).apply();
    }

    /** The granted OTG storage tree URI, empty when none. */
    public final String getOtgTreeUri() {
        return preferences.getString("otg_tree_uri_2", "");
    }

    /** The OTG storage's partition (its volume id), empty until derived from the tree URI. */
    public final String getOtgPartition() {
        return preferences.getString("otg_partition_2", "");
    }
}
