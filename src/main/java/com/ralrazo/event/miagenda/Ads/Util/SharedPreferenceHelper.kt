/*
 * Reads boolean flags from one private preferences file through a companion function that callers
 * can reach without an instance.
 */
package com.ralrazo.event.miagenda.Ads.Util

import android.content.Context

class SharedPreferenceHelper(private val context: Context) {
    companion object {
        const val IS_LANGUAGE_SELECTED = "IS_LANGUAGE_SELECTED"
        private const val PREF_NAME = "com.ralrazo.event.miagenda"
        private const val DEFAULT_BOOLEAN_VALUE = false

        /**
         * A key that was never stored returns the given fallback, which is false unless the caller
         * passes another.
         */
        fun getBooleanPref(context: Context, key: String, value: Boolean = DEFAULT_BOOLEAN_VALUE): Boolean{
            val pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            return pref.getBoolean(key, value)
        }
    }
}
