/*
 * Session-event sender that keeps no items: it returns a fresh empty list and ignores any list
 * passed to it. It logs every session event it receives. Unless the event is END_SESSION, it asks
 * SyncScheduler to run a sync task 30000 ms later once OooO0o0() reaches OooO00o.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import java.util.ArrayList;

public final class BackgroundSyncSender extends com.onesignal.OooO0o {
    @Override
    public final ArrayList OooO0Oo() {
        return new ArrayList();
    }

    @Override
    public final void OooO0o(ArrayList arrayList) {
    }

    @Override
    public final void OooOO0O(SessionEventType eventType) {
        com.onesignal.oo0o0Oo.OooO0O0(LogLevel.DEBUG, BackgroundSyncSender.class.getSimpleName() + " sendTime with: " + eventType, null);
        // END_SESSION returns here after logging, so ending a session never schedules a sync.
        if (eventType.equals(SessionEventType.END_SESSION)) {
            return;
        }
        if (OooO0o0() >= OooO00o) {
            SyncScheduler syncScheduler = SyncScheduler.getInstance();
            Context context = com.onesignal.oo0o0Oo.OooO0O0;
            syncScheduler.getClass();
            com.onesignal.oo0o0Oo.OooO0O0(LogLevel.VERBOSE, "OSSyncService scheduleSyncTask:SYNC_AFTER_BG_DELAY_MS: " + 30000, null);
            syncScheduler.scheduleSyncTask(context, 30000L);
        }
    }
}
