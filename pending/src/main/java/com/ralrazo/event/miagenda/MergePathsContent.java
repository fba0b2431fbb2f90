/*
 * Describes a merge-paths content entry that keeps a merge mode and a reversed flag, and turns
 * into a PathCombiner layer only when the task allows merge paths.
 */
package com.ralrazo.event.miagenda;

public final class MergePathsContent implements ContentFactory {
    public final PathMergeMode mode;
    public final boolean reversed;

    public MergePathsContent(String str, PathMergeMode mergeMode, boolean z) {
        this.mode = mergeMode;
        this.reversed = z;
    }

    @Override // com.ralrazo.event.miagenda.ContentFactory
    public final LayerBase process(SemaphoreTask semaphoreTask, ParseWarnings parseWarnings, ModelLayer layer) {
        // When merge paths are disabled, a one-time warning is reported and null is returned, so
        // the caller gets no layer for this content.
        if (!semaphoreTask.mergePathsEnabled) {
            ReportedErrors.reportOnce("Animation contains merge paths but they are disabled.");
            return null;
        }
        return new PathCombiner(this);
    }

    @Override
    public final String toString() {
        return "MergePaths{mode=" + this.mode + '}';
    }
}
