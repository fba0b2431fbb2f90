/*
 * LiveData variant whose posted values reach the main thread. dispatchPost stores the value under
 * the lock and posts the shared runnable to a lazily created main-thread handler. setValue must
 * run on the main thread; it increments the version, stores the pending value and dispatches at
 * once.
 */
package com.ralrazo.event.miagenda;

import android.os.Looper;

public class MainThreadLiveData extends AdLoadingLiveData{
    public final void dispatchPost(Object newValue) {
        int previousPendingVersion;
        synchronized (super.lock) {
            // Only a post that finds data still NOT_SET schedules the runnable. Later posts made
            // before the runnable runs only replace data and schedule nothing more.
            previousPendingVersion = super.data == AdLoadingLiveData.NOT_SET ? 1 : 0;
            super.data = newValue;
        }
        int newVersion = previousPendingVersion;
        if (newVersion != 0) {
            HandlerHolder handlerHolder = AppContainer.getInstance().handlerHolder;
            // Lazily create the main-thread handler
            if (handlerHolder.mainHandler == null) {
                // The second null check runs under the holder's lock, so concurrent posters create
                // just one handler.
                synchronized (handlerHolder.lock) {
                    if (handlerHolder.mainHandler == null) {
                        handlerHolder.mainHandler = HandlerHolder.createHandler(Looper.getMainLooper());
                    }
                }
            }
            handlerHolder.mainHandler.post(super.postRunnable);
        }
    }

    @Override
    public void setValue(Object value) {
        AdLoadingLiveData.assertMainThread("setValue");
        this.version++;
        this.pendingValue = value;
        dispatchValue(null);
    }

    public MainThreadLiveData() {
    }

    public MainThreadLiveData(int value) {
        super(value);
    }
}
