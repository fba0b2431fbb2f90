package com.ralrazo.event.miagenda;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Composition helpers handed on to the compose runtime. */
public final class ComposeUtils {

    private ComposeUtils() {
    }

    /** The changed flags of a restarted group, as the compose runtime derives them. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
