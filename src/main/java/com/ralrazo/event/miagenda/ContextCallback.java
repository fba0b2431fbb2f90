/*
 * Callback that takes a Context, a string and a OneSignalLogger for one event.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

public interface ContextCallback {
    void onContextEvent(Context context, String str, OneSignalLogger oneSignalLogger);
}
