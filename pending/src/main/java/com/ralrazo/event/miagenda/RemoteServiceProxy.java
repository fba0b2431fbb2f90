package com.ralrazo.event.miagenda;

import android.os.IBinder;

public final class RemoteServiceProxy implements RemoteService {
    public IBinder remote;

    /**
     * Returns remote as assigned; null until it is set.
     */
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
