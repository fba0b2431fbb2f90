/*
 * Packs one of three deferred actions into a single no-argument Kotlin function. The constructor
 * used fixes kind, and invoke switches on it to cast owner and payload back to the types that
 * constructor stored. Every branch returns Unit.INSTANCE, so callers get no result, only the side
 * effect.
 */
package com.ralrazo.event.miagenda;

import android.content.Context;

import com.ralrazo.event.miagenda.Activity.ManageEventTypesAct;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InvokeAction extends Lambda implements Function0 {
    /**
     * Only 0, 1 or 2 are ever set, one per constructor; the default branch handles 2.
     */
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Serializable payload;

    public InvokeAction(Context context, boolean flag, Function0 function0) {
        super(0);
        this.kind = 0;
        this.owner = context;
        this.flag = flag;
        this.payload = (Lambda) function0;
    }

    public InvokeAction(boolean flag, KeyedStore callback, String data) {
        super(0);
        this.kind = 1;
        this.flag = flag;
        this.owner = callback;
        this.payload = data;
    }

    public InvokeAction(ManageEventTypesAct manageEventTypesAct, ArrayList arrayList, boolean flag) {
        super(0);
        this.kind = 2;
        this.owner = manageEventTypesAct;
        this.payload = arrayList;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.owner;
                // Calendars are refreshed first with false, flag and the stored function, then
                // refresh runs on the same context.
                AlarmHelper.getScheduler(context).refreshCalendars(false, this.flag, (Function0) ((Lambda) this.payload));
                AlarmHelper.refresh(context);
                return Unit.INSTANCE;
            case 1:
                // With flag false, kind 1 does nothing and just returns Unit.
                if (this.flag) {
                    KeyedStore store = (KeyedStore) this.owner;
                    store.getClass();
                    String key = (String) this.payload;
                    // The key must be non-null before it is removed from the store's backend.
                    Intrinsics.checkNotNullParameter(key, "key");
                    store.backend.remove(key);
                }
                return Unit.INSTANCE;
            default:
                // Deletes the event types in the stored list, passing flag along to
                // deleteEventTypes.
                AlarmHelper.getEventTypeHelper((ManageEventTypesAct) this.owner).deleteEventTypes((ArrayList) this.payload, this.flag);
                return Unit.INSTANCE;
        }
    }
}
