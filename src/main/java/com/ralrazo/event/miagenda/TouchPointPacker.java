package com.ralrazo.event.miagenda;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Packs a pointer's raw screen position into a single long.
 */
public final class TouchPointPacker {
    public static final TouchPointPacker INSTANCE = new TouchPointPacker();

    /**
     * Raw coordinates are screen-relative, not view-relative; pointerIndex must be a valid index
     * into this event's pointers.
     */
    public final long packRawPointer(@NotNull MotionEvent event, int pointerIndex) {
        return OffsetPacking.packOffset(event.getRawX(pointerIndex), event.getRawY(pointerIndex));
    }
}
