// Stand-in for Firebase Remote Config's settings builder (not served here).
package com.ralrazo.event.miagenda;

public final class hb0 {
    /** Minimum fetch interval in seconds. */
    public long OooO00o = nm.OooOO0;
}
