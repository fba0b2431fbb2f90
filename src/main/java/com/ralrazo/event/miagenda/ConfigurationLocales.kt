package com.ralrazo.event.miagenda

import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** A configuration's locales, handed on to androidx.core's ConfigurationCompat. */
object ConfigurationLocales {
    /** The configuration's first locale, or null when it lists none. */
    @JvmStatic
    fun primaryLocale(config: Configuration): Locale? = ConfigurationCompat.getLocales(config).get(0)
}
