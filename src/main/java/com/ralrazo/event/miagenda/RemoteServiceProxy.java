/*
 * IInterface whose asBinder returns whatever IBinder sits in the public remote field, null until
 * it is set.
 */
package com.ralrazo.event.miagenda;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteServiceProxy implements IInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
