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

    /** The granted OTG storage tree URI, empty when none. */
    public final String getOtgTreeUri() {
        return preferences.getString("otg_tree_uri_2", "");
    }

    /** The OTG storage's partition (its volume id), empty until derived from the tree URI. */
    public final String getOtgPartition() {
        return preferences.getString("otg_partition_2", "");
    }

    /** The dialogs' background colour (the colour picker's swatches are drawn against it). */
    public final int getThemeVariant() {
        return preferences.getInt("background_color", android.graphics.Color.WHITE);
    }

    /** The colour picker's recently picked colours, newest first. */
    public final java.util.LinkedList<Integer> getRecentColors() {
        java.util.LinkedList<Integer> colors = new java.util.LinkedList<>();
        for (String color : preferences.getString("color_picker_recent_colors", "").split(",")) {
            if (!color.isEmpty()) {
                colors.add(Integer.parseInt(color));
            }
        }
        return colors;
    }

    /** The picked colour goes first among the recent colours (five kept, no repeats). */
    public final void addRecentColor(int color) {
        java.util.LinkedList<Integer> colors = getRecentColors();
        colors.remove(Integer.valueOf(color));
        colors.addFirst(color);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < Math.min(5, colors.size()); i++) {
            text.append(i == 0 ? "" : ",").append(colors.get(i));
        }
        preferences.edit().putString("color_picker_recent_colors", text.toString()).apply();
    }
}
