package com.ralrazo.event.miagenda;

import org.json.JSONException;
import org.json.JSONObject;

/** A state that writes itself out as JSON. */
public interface JsonValueHolder {
    JSONObject toJson() throws JSONException;
}
