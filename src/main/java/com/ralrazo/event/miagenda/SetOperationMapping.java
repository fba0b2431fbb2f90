/*
 * Lookup table that maps each MergePathsMode ordinal to a fixed case number: MERGE 1, ADD 2,
 * SUBTRACT 3, INTERSECT 4, EXCLUDE_INTERSECTIONS 5. A switch that reads the table does not depend
 * on the enum's ordinal order, and any slot left unset reads 0.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.model.content.MergePaths.MergePathsMode;

public abstract class SetOperationMapping {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$PathMergeMode = new int[MergePathsMode.values().length];

    static {
        // Each entry has its own try, so if the loaded enum lacks one constant, only that slot is
        // skipped and the rest still fill.
        try {
            $SwitchMap$com$calendar$event$miagenda$PathMergeMode[MergePathsMode.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$PathMergeMode[MergePathsMode.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$PathMergeMode[MergePathsMode.SUBTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$PathMergeMode[MergePathsMode.INTERSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$PathMergeMode[MergePathsMode.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
