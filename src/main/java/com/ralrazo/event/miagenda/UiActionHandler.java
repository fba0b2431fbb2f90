/*
 * Function1 with two behaviours selected by the index given at construction, both acting on the
 * held presenter.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UiActionHandler extends Lambda implements Function1 {
    public final int index;
    public final EventPresenter presenter;

    public UiActionHandler(EventPresenter eventPresenter, int i) {
        super(1);
        this.index = i;
        this.presenter = eventPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            // Index 0 tells the presenter whether the argument equals its currentValue, using the
            // argument's equals, so the argument must not be null.
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                EventPresenter eventPresenter = this.presenter;
                EventPresenter.updateMatchState(eventPresenter, obj.equals(eventPresenter.currentValue));
                return Unit.INSTANCE;
            // Any other index expects a Boolean and posts a CalendarDeleteTask carrying it to the
            // activity's UI thread.
            default:
                boolean isPast = ((Boolean) obj).booleanValue();
                this.presenter.activity.runOnUiThread(new CalendarDeleteTask(this.presenter, isPast));
                return Unit.INSTANCE;
        }
    }
}
