/*
 * JSONObject subclass with no members of its own; it behaves exactly like JSONObject.
 */
package com.ralrazo.event.miagenda;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {}
