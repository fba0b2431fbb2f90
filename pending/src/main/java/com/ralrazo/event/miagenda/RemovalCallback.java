/*
 * Completion callback for one pending key: on a t01 result (kind 0) or a Throwable (other kinds)
 * it removes the key from the shared static map y01.OooO00o, sets its flag and calls y01.OooO()
 * when the map is left empty.
 */
package com.ralrazo.event.miagenda;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RemovalCallback implements m11 {
    public final int kind;
    public final String key;
    public final AtomicBoolean completed;

    public RemovalCallback(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.key = str;
        this.completed = atomicBoolean;
    }

    @Override // com.ralrazo.event.miagenda.m11
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                // Each cast runs before the removal, so an argument of the wrong type throws
                // ClassCastException and leaves both the key and the flag untouched.
                t01 composition = (t01) obj;
                HashMap map = y01.OooO00o;
                map.remove(this.key);
                this.completed.set(true);
                if (map.size() == 0) {
                    y01.OooO();
                    break;
                }
                break;
            default:
                Throwable error = (Throwable) obj;
                HashMap map2 = y01.OooO00o;
                map2.remove(this.key);
                this.completed.set(true);
                if (map2.size() == 0) {
                    y01.OooO();
                    break;
                }
                break;
        }
    }
}
