/*
 * Callback interface that receives a calendar's event list for a date, with a flag saying whether
 * it came from cache.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import java.util.ArrayList;

import org.joda.time.DateTime;

public interface EventCallback {
    void onEventsReady(Context context, String calendarId, ArrayList events, boolean fromCache, DateTime forDate);
}
