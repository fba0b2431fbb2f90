package com.ralrazo.event.miagenda;

import android.database.ContentObserver;
import android.os.Handler;

import com.ralrazo.event.miagenda.Activity.SimpleAct;

import kotlin.jvm.functions.Function0;

/**
 * Watches a content URI. Kind 1 belongs to a SimpleAct: a change of the system calendars loads
 * them again through the activity's last calendar load, once the changes have been quiet for its
 * delayMillis.
 */
public final class CalendarObserver extends ContentObserver {
    public final Object owner;
    public final int kind;

    public CalendarObserver(Object owner, Handler handler, int kind) {
        super(handler);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (kind == 1) {
            SimpleAct act = (SimpleAct) owner;
            act.handler.removeCallbacksAndMessages(null);
            act.handler.postDelayed(() -> {
                if (act.calendarSource != null) {
                    act.withCalendarPermission(act, (Function0) act.calendarSource);
                }
            }, act.delayMillis);
        }
    }
}
