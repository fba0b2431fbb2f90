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
     * null. Both return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind){
            case 0: {
                ((HandlerHolder) this.target).handler.removeCallbacks((UiTask) this.argument);
                return Unit.INSTANCE;
            }
            default: {
                ((ContinuationCanceller) this.target).cancel(null);
                return Unit.INSTANCE;
            }
        }
    }
}
