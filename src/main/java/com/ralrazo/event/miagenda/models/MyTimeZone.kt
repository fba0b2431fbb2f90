package com.ralrazo.event.miagenda.models

import java.io.Serializable

/**
 * A time zone row of the time zone picker: shown title and zone id.
 */
data class MyTimeZone(val title: String, val zoneName: String) : Serializable
