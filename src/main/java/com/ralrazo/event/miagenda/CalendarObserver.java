package com.ralrazo.event.miagenda;

import android.database.ContentObserver;
import android.os.Handler;

import com.ralrazo.event.miagenda.Activity.SimpleAct;

/**
 * Watches a content URI. Kind 1 belongs to a SimpleAct: once a change of the system calendars has
 * been quiet for its delayMillis, the activity stops watching and runs its calendar load once
 * (DispatchRunnable2 24).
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
            act.handler.postDelayed(new DispatchRunnable2(act, 24), act.delayMillis);
        }
    }
}
