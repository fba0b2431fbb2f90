/*
 * Cleans up after a Custom Tabs client session whose process has died. When the watched binder
 * dies, the token's callback binder is looked up in the service's death-recipient map, the
 * recipient registered for it is unlinked, and the entry is removed, all while holding that map's
 * lock.
 */
package com.ralrazo.event.miagenda;

import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsService;

import java.util.NoSuchElementException;

public final class SessionDeathRecipient implements IBinder.DeathRecipient {
    public final TabsServiceHolder service;
    public final SessionToken callback;

    public SessionDeathRecipient(TabsServiceHolder holder, SessionToken token) {
        this.service = holder;
        this.callback = token;
    }

    @Override 
    public final void binderDied() {
        TabsServiceHolder holder = this.service;
        SessionToken token = this.callback;
        CustomTabsService customTabsService = holder.service;
        // getClass() throws NullPointerException here if the holder has no service, before any
        // lock is taken.
        customTabsService.getClass();
        // unlinkToDeath throws NoSuchElementException when that recipient is not linked to the
        // binder; the exception is swallowed silently and the remove call after it is skipped.
        try {
            synchronized (customTabsService.mDeathRecipientMap) {
                IInterface iInterface = token.callback;
                // A token with no callback has no binder, so nothing is unlinked or removed.
                IBinder iBinderAsBinder = iInterface == null ? null : iInterface.asBinder();
                if (iBinderAsBinder != null) {
                    iBinderAsBinder.unlinkToDeath((IBinder.DeathRecipient) customTabsService.mDeathRecipientMap.get(iBinderAsBinder), 0);
                    customTabsService.mDeathRecipientMap.remove(iBinderAsBinder);
                }
            }
        } catch (NoSuchElementException unused) {
        }
    }
}
