// Stand-in for com.onesignal.OooO0o, a renamed OneSignal 4.x internal that no registry here serves:
// a session time tracker. It holds the app's unsent active time and the least time worth a sync; a
// subclass says which influences it sends with and what a session event does. The OneSignal stand-in
// tracks no sessions, so nothing here builds one and no time is added.
package com.onesignal;

import com.ralrazo.event.miagenda.SessionEventType;

import java.util.ArrayList;

public abstract class OooO0o {
    /** The least unsent active time, in seconds, that a sync is asked for. */
    public long OooO00o;
    /** The unsent active time, in seconds. */
    protected long unsentActiveTime;

    public long OooO0o0() {
        return unsentActiveTime;
    }

    /** The influences the time is sent with. */
    public abstract ArrayList OooO0Oo();

    /** Takes the influences of the time being sent. */
    public abstract void OooO0o(ArrayList influences);

    /** Reacts to a session event (a start, an end). */
    public abstract void OooOO0O(SessionEventType eventType);
}
