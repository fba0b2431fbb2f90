/*
 * Handles a JSON response for a shared state object. It clears the state's OooOo flag and stores
 * the response text when the response is not null. If a PendingNotification waits in OooOo0o, its
 * content is rewritten through the state, and it is passed with the callback to o00000OO.OooO0oo.
 */
package com.ralrazo.event.miagenda;

import org.json.JSONObject;

public final class ResponseHandler {
    public final boolean fromCache;
    public final Task2 callback;
    public final com.onesignal.Oooo0 state;

    public ResponseHandler(com.onesignal.Oooo0 state, boolean fromCache, Task2 sendNotificationRunnable) {
        this.state = state;
        this.fromCache = fromCache;
        this.callback = sendNotificationRunnable;
    }

    public final void handleResponse(JSONObject response) {
        com.onesignal.Oooo0 current = this.state;
        current.OooOo = false;
        if (response != null) {
            current.OooOo0O = response.toString();
        }
        if (current.OooOo0o != null) {
            // The OooOOo call on the callback payload runs only for responses not taken from
            // cache.
            if (!this.fromCache) {
                com.onesignal.oo0o0Oo.OooOoo.OooOOo(this.callback.payload);
            }
            PendingNotification pending = current.OooOo0o;
            pending.content = current.OoooO(pending.content);
            com.onesignal.o00000OO.OooO0oo(this.callback, current.OooOo0o);
            // Emptying the slot keeps a later response from dispatching the same notification
            // again.
            current.OooOo0o = null;
        }
    }
}
