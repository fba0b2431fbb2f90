package com.ralrazo.event.miagenda;

import java.util.Collections;
import java.util.Set;

/**
 * The flags that turn off Hilt's fragment getContext fix: none are set, so the fix keeps its
 * default.
 */
public final class DisabledFragmentFixes {
    public static final Set<Boolean> fixes = Collections.emptySet();

    private DisabledFragmentFixes() {
    }
}
