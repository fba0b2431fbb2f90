package com.ralrazo.event.miagenda

import android.content.Context

/**
 * The app's settings store: the preferences file "com.ralrazo.event.miagenda" that holds
 * LANGUAGE_CODE, RATE_US_DIALOG_COUNTER and EXIT_COUNTER, read through getPreferences().
 */
fun getSettingsStore(context: Context): ComponentHolder = ComponentHolder(context)
