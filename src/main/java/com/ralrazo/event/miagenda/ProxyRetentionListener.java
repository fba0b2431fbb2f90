/*
 * When a Play services task succeeds, records the boolean passed in at construction under
 * "proxy_retention" in the preferences returned by ViewFinder.getPreferences.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener {
    public final Context context;
    public final boolean proxyRetention;

    public ProxyRetentionListener(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The task's result carries nothing used here; only success matters.
        Void result = (Void) obj;
        SharedPreferences.Editor edit = ViewFinder.getPreferences(this.context).edit();
        edit.putBoolean("proxy_retention", this.proxyRetention);
        // apply writes in the background, so the success callback does not block on disk.
        edit.apply();
    }
}
