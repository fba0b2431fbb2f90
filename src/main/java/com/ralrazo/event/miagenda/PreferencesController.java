package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where LocaleManager keeps the chosen locale: the "lingver_preference" file, which the Lingver stand-in reads.
 */
public final class PreferencesController {
    public final SharedPreferences preferences;

    public PreferencesController(Context context) {
        this.preferences = context.getSharedPreferences("lingver_preference", Context.MODE_PRIVATE);
    }
}
