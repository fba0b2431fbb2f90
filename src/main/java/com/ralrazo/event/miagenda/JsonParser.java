package com.ralrazo.event.miagenda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common interface for parsers reading entries from JSON objects.
 */
public interface JsonParser {

    /**
     * Parse a single entry from a JSON object.
     * @return parsed entry.
     * @throws JSONException if the object can't be parsed.
     */
    ParseResult parse(AppRuntimeHelper context, JSONObject json) throws JSONException;
}
