/*
 * Checks each measurement event's name against the owner's tracked set and, for a match, sends the
 * listener a fresh bundle holding the event name under "events".
 */
package com.ralrazo.event.miagenda;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjf;

/**
 * Forwards analytics events whose names the filter tracks to the filter's listener.
 */
public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {

    public final EventFilter owner;

    public AnalyticsEventForwarder(EventFilter filter) {
        this.owner = filter;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        EventFilter flag = owner;
        // Untracked names return here, before any bundle is built.
        if (!flag.eventNames.contains(name)) {
            return;
        }

        Bundle eventParams = new Bundle();
        NameList names = AnalyticsNameRules.names;
        // zzjf.zza may map the name; a null result falls back to the raw name.
        String event = zzjf.zza(name);
        if (event == null) {
            event = name;
        }
        eventParams.putString("events", event);
        flag.listener.notifyEvent(2, eventParams);
    }
}
