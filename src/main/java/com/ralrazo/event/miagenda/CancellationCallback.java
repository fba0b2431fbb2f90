package com.ralrazo.event.miagenda;

import kotlin.Unit;

public final class CancellationCallback implements ValueMapper {

    public final int kind;
    public final Object target;
    public final Object argument;

    public CancellationCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Kind 0 removes the UiTask from the holder's handler. Any other kind cancels the target with
     * null (the target is the mutex, unlocked with no owner). Both return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind){
            case 0: {
                // kotlinx HandlerContext's own delay canceller: the served HandlerContext keeps its copy (its handler is private); nothing here builds kind 0
                return Unit.INSTANCE;
            }
            default: {
                ((kotlinx.coroutines.sync.Mutex) this.target).unlock(null);
                return Unit.INSTANCE;
            }
        }
    }
}
