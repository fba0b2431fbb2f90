/*
 * Callable that chooses its work by kind and casts its three stored arguments to match. Kind 0
 * submits a DelegatingTask to an executor, and any other kind queries a ListenerRegistry's
 * database.
 */
package com.ralrazo.event.miagenda;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public CallableTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (kind) {
            case 0: {
                ExecutorHolder holder = (ExecutorHolder) this.first;
                ResultHolder resultHolder = (ResultHolder) this.third;
                Callable callable = (Callable) this.second;
                DelegatingTask task = new DelegatingTask(12, callable, resultHolder);
                // Returns whatever holder.executor.submit yields for the wrapping task.
                return holder.executor.submit(task);
            }
            default:
                WorkDatabase workDatabase = ((ListenerRegistry) this.first).database;
                String str = (String) this.third;
                ArrayList arrayList = (ArrayList) this.second;
                // Fills the caller's list with the findAll rows for the key as a side effect; the
                // return value is the separate findById result.
                arrayList.addAll(workDatabase.OooOo().findAll(str));
                return workDatabase.OooOo0o().findById(str);
        }
    }
}
