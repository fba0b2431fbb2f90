package com.ralrazo.event.miagenda;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After a dragged event was saved (kind 3): the week page drops the dragged view and reloads. */
public final class ShiftCallback implements Function0<Unit> {
    public final CalendarFragment fragment;
    public final int kind;

    public ShiftCallback(CalendarFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> {
                new DispatchRunnable2(fragment, 26).run();
                fragment.loadEvents();
            });
        }
        return Unit.INSTANCE;
    }
}
