/*
 * Adapts Custom Tabs binder callbacks to a zzbdt target. Each one-way callback does nothing when
 * the target is null; otherwise it is posted as a task to a Handler on the main looper, so the
 * work runs on the UI thread rather than on the thread that delivered the callback.
 * extraCallbackWithResult is the exception: it must return a value, so it calls the target
 * directly on the calling thread, and it returns null when there is no target.
 */
package com.ralrazo.event.miagenda;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.customtabs.ICustomTabsCallback;

import com.google.android.gms.internal.ads.zzbdt;

public final class CustomTabsCallbackImpl extends ICustomTabsCallback.Stub {
    public final zzbdt callback;
    public final Handler handler;

    public CustomTabsCallbackImpl(zzbdt callback) {
        this.callback = callback;
        // The handler is tied to the main looper whatever thread builds this object, so every
        // posted task runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }


    @Override

    public final void extraCallback(String str, Bundle bundle) {
        zzbdt target = this.callback;
        if (target == null) {
            return;
        }


        this.handler.post(new MessageCallbackTask(this, str, bundle, 0));
    }

    @Override

    public final Bundle extraCallbackWithResult(String str, Bundle bundle) {
        zzbdt target = this.callback;
        if (target == null) {
            return null;
        }
        return target.extraCallbackWithResult(str, bundle);
    }

    @Override

    public final void onMessageChannelReady(Bundle bundle) {
        zzbdt target = this.callback;

        if (target == null) {
            return;
        }

        this.handler.post(new UiTask(8, this, bundle, false));

    }

    @Override

    public final void onNavigationEvent(int i, Bundle bundle) {
        if (this.callback == null) {
            return;
        }


        this.handler.post(new DispatchTask(this, i, bundle, 1));
    }

    @Override

    public final void onPostMessage(String str, Bundle bundle) {
        if (this.callback == null) {
            return;
        }

        this.handler.post(new MessageCallbackTask(this, str, bundle, 1));

    }

    @Override
    public final void onRelationshipValidationResult(int i, Uri uri, boolean z, Bundle bundle) {
        if (this.callback == null) {
            return;

        }
        this.handler.post(new RelationshipValidationTask(this, i, uri, z, bundle));

    }
}
