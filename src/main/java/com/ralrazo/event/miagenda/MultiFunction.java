package com.ralrazo.event.miagenda;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.AbstractComposeView;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * switchId picks the behavior: 0, 1, 2, or any other value for the last case; receiver is cast to
 * a different type in each.
 */
public final class MultiFunction
        extends Lambda
        implements Function2 {

    public final int switchId;
    public final Object receiver;

    public MultiFunction(Object receiver, int argument) {
        super(2);
        this.switchId = argument;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        kotlinx.coroutines.CancellableContinuation cancellableContinuation;
        switch (this.switchId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
                ComposerImpl composerImpl;
                // When the low two bits of b equal 2 and the composer is skipping, the group is
                // skipped instead of calling the content.
                if ((((Number) b).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ((AbstractComposeView) this.receiver).Content(composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // NodeCoordinator's own layer draw block: the served compose-ui keeps its copy (it reaches NodeCoordinator's private snapshot observer, commit callback and draw pass); nothing here builds kind 1
                return Unit.INSTANCE;
            }
            case 2: {
                // Recomposer's own apply observer: the served compose-runtime keeps its copy (it reaches the Recomposer's private state lock, state flow and invalidation set); nothing here builds kind 2
                return Unit.INSTANCE;
            }
            default: {
                // SnapshotStateObserver's own apply observer: the served compose-runtime keeps its copy (it reaches the observer's private pending changes and executor); nothing here builds the other kinds
                return Unit.INSTANCE;
            }
        }
    }
}
