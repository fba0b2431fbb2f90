/*
 * Holds a selector and up to three values so that one Runnable can carry out one of several
 * deferred calls. run() switches on kind and casts obj and aux to the types that case expects, so
 * a creator must pair each kind with matching argument types or run() throws ClassCastException.
 */
package com.ralrazo.event.miagenda;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

public final class DispatchTask implements Runnable {
    public final int arg;
    public final Object aux;
    // Selects which action run() performs.
    public final int kind;
    public final Object obj;

    /**
     * The value stored in obj is typed Parcelable here, which fits kind 1 casting obj to Bundle.
     */
    public DispatchTask(Object aux, int arg, Parcelable obj, int kind) {
        this.kind = kind;
        this.aux = aux;
        this.arg = arg;
        this.obj = obj;
    }


    public DispatchTask(Object obj, Object aux, int arg, int kind) {
        this.kind = kind;
        this.obj = obj;
        this.aux = aux;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((TextView) obj).setTypeface((Typeface) aux, arg);
                break;
            case 1:
                ((CustomTabsCallbackImpl) aux).callback.onNavigationEvent(arg, (Bundle) obj);
                break;
            case 2:
                ((ForegroundCallback) obj).handleResult(arg, (Intent) aux);
                break;
            default:
                // SystemForegroundService's own notify task: the served WorkManager keeps its copy; nothing here builds this kind
                break;
        }
    }
}
