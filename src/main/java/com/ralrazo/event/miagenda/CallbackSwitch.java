package com.ralrazo.event.miagenda;

import androidx.compose.ui.focus.FocusEventModifierNodeKt;
import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs one of two actions on the owner node, selected by {@code kind}.
 */
public final class CallbackSwitch extends Lambda implements Function0 {
    public final int kind;
    public final FocusTargetNode owner;

    public CallbackSwitch(FocusTargetNode owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.fetchFocusProperties$ui_release();
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, and refreshFocusEventNodes runs only while the owner's node is
            // attached.
            default:
                FocusTargetNode element = this.owner;
                if (element.getNode().isAttached()) {
                    FocusEventModifierNodeKt.refreshFocusEventNodes(element);
                }

                return Unit.INSTANCE;
        }
    }
}
