/*
 * Error callback that forwards the code, message and throwable, with a fixed failure text, to a
 * static helper.
 */
package com.ralrazo.event.miagenda;

public final class OpenedNotificationErrorHandler extends ErrorListener2 {
    @Override
    public final void onError(int i, String str, Throwable th) {
        com.onesignal.oo0o0Oo.OooOoo0("sending Notification Opened Failed", i, str, th);
    }
}
