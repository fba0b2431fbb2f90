/*
 * Runnable that captures one relationship validation result when it is built and, when run, passes
 * it unchanged to the owner's callback, so the delivery can be queued and performed later.
 */
package com.ralrazo.event.miagenda;

import android.net.Uri;
import android.os.Bundle;

public final class RelationshipValidationTask implements Runnable {

    public final CustomTabsCallbackImpl owner;
    public final int resultCode;
    public final Uri uri;
    public final boolean success;
    public final Bundle extras;


    public RelationshipValidationTask(CustomTabsCallbackImpl customTabsCallbackImpl, int i, Uri uri,
                                      boolean z, Bundle bundle) {

        this.owner = customTabsCallbackImpl;
        this.resultCode = i;
        this.uri = uri;
        this.success = z;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        // owner.callback is read when run executes, not when the task is built.
        owner.callback.onRelationshipValidationResult(resultCode, uri, success, extras);
    }
}
