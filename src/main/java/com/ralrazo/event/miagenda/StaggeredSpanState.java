/*
 * Resettable layout state for a StaggeredGridLayoutManager: a position, an offset, three flags and
 * an optional span assignment array.
 */
package com.ralrazo.event.miagenda;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Arrays;

public final class StaggeredSpanState {
    public int[] spanAssignments;
    public final StaggeredGridLayoutManager layoutManager;
    public int lastPosition;
    public int lastOffset;
    public boolean atEnd;
    public boolean atStart;
    public boolean invalidated;

    public StaggeredSpanState(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.layoutManager = staggeredGridLayoutManager;
        reset();
    }

    public final void reset() {
        // Reset stores -1 as the position and Integer.MIN_VALUE as the offset. An existing
        // spanAssignments array is refilled with -1 rather than reallocated, and a null array
        // stays null.
        this.lastPosition = -1;
        this.lastOffset = Integer.MIN_VALUE;
        this.atEnd = false;
        this.atStart = false;
        this.invalidated = false;
        int[] iArr = this.spanAssignments;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
    }
}
