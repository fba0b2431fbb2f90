/*
 * Runs a UiTask's runnable once an activity is available. It first removes the task's key from the
 * static OooO0Oo on OooO00o. It then runs the runnable at once if ActivityGate reports the
 * activity ready, or passes it to ActivityGate.waitFor otherwise.
 */
package com.ralrazo.event.miagenda;

import android.app.Activity;

public final class PendingActivityTask extends ActivityCallback {
    public final UiTask task;
    public final com.onesignal.OooO00o permissionHandler;

    public PendingActivityTask(UiTask uiTask, com.onesignal.OooO00o permissionHandler) {
        this.task = uiTask;
        this.permissionHandler = permissionHandler;
    }

    @Override
    public final void onActivityReady(Activity activity) {
        UiTask uiTask = this.task;
        String token = (String) uiTask.key;
        // getClass() throws NullPointerException if the handler is null, before the key is
        // removed.
        this.permissionHandler.getClass();
        com.onesignal.OooO00o.OooO0Oo.remove(token);
        boolean ready = ActivityGate.isReady(activity);
        Runnable runnable = (Runnable) uiTask.runnable;
        if (ready) {
            runnable.run();
        } else {
            ActivityGate.waitFor(activity, runnable);
        }
    }
}
