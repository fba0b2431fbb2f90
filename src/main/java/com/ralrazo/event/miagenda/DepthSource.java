package com.ralrazo.event.miagenda;

import androidx.compose.runtime.snapshots.Snapshot;

/** The current snapshot, whose id a new record takes (compose internals); hands on to the compose runtime. */
public final class DepthSource {

    private final int depth;

    private DepthSource(int depth) {
        this.depth = depth;
    }

    public static DepthSource current() {
        return new DepthSource(Snapshot.Companion.getCurrent().getId());
    }

    public int getDepth() {
        return depth;
    }
}
