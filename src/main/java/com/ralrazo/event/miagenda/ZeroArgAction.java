/*
 * No-argument Kotlin function that acts on an OnBackPressedDispatcher. Kind 1 dispatches a
 * back-cancelled event, and every other kind, 0 included, triggers onBackPressed; each path
 * returns Unit.
 */
package com.ralrazo.event.miagenda;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.jvm.internal.Lambda;

public final class ZeroArgAction extends Lambda implements Function0 {
    public final int kind;
    public final OnBackPressedDispatcher target;

    public ZeroArgAction(OnBackPressedDispatcher backDispatcher, int kind) {
        // Arity 0 is passed to Lambda to match Function0.
        super(0);
        this.kind = kind;
        this.target = backDispatcher;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                this.target.dispatchOnBackCancelled();
                return Unit.INSTANCE;
            default:
                this.target.onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
