package com.ralrazo.event.miagenda

import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import com.ralrazo.event.miagenda.Activity.LanguageAct
import com.ralrazo.event.miagenda.Activity.MainAct
import com.ralrazo.event.miagenda.Activity.SettingsAct

/**
 * The language screen's buttons. kind 0 (Next) keeps the chosen language: "phoneLunnn" for the
 * screens, "LANGUAGE_CODE" for the app locale at start-up, and clears IS_FIRST_INSTALL_APP so later
 * starts skip this screen; then it returns to the settings it came from or opens MainAct. kind 1
 * (Back) is the screen's back press.
 */
class ButtonClickListener(val act: LanguageAct, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (kind != 0) {
            act.onBackPressed()
            return
        }
        val code = act.languageCode ?: "en"
        PreferenceManager.getDefaultSharedPreferences(act).edit().putString("phoneLunnn", code).apply()
        getSettingsStore(act).getPreferences().edit().putString("LANGUAGE_CODE", code).apply()
        PreferencesHolder.getInstance().prefs.edit().putBoolean("IS_FIRST_INSTALL_APP", false).apply()
        if (SettingsAct.fromSettings) {
            SettingsAct.fromSettings = false
            act.finish()
        } else {
            val intent = Intent(act, MainAct::class.java)
            intent.putExtra("rate", true)
            act.startActivity(intent)
            act.finish()
        }
    }
}
