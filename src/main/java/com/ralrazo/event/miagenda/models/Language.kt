package com.ralrazo.event.miagenda.models

/**
 * A language offered on the language screen: flag, English name, own name and locale key.
 */
data class Language(val icon: Int, val name: String, val lun: String, val keyLang: String)
