package com.ralrazo.event.miagenda

import org.json.JSONException
import org.json.JSONObject

/** Reads cached settings from their JSON; timeSource gives the current time. */
interface SettingsJsonParser {
    @Throws(JSONException::class)
    fun parseFromJson(timeSource: AppRuntimeHelper, json: JSONObject): ParseResult
}
