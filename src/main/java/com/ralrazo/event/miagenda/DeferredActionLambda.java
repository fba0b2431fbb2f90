/*
 * Wraps one of two deferred EventPresenter actions as a no-argument Kotlin function, and the int
 * given at construction picks which one invoke runs.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeferredActionLambda extends Lambda implements Function0 {
    public final int actionId;
    public final EventPresenter presenter;

    public DeferredActionLambda(EventPresenter eventActPresenter, int i) {
        super(0);
        this.actionId = i;
        this.presenter = eventActPresenter;
    }

    @Override
    public final Object invoke() {
        // Only actionId 0 has its own branch, so any other value, negative ones included, runs
        // updateState.
        switch (this.actionId) {
            case 0:
                EventPresenter.updateMatchState(this.presenter, true);
                return Unit.INSTANCE;
            default:
                this.presenter.updateState();
                return Unit.INSTANCE;
        }
    }
}
