/*
 * Records the owning OffsetBuffer's current offset once per range and later returns whatever the
 * buffer releases from that offset; a negative startOffset means no range is open.
 */
package com.ralrazo.event.miagenda;

public final class StartTimeTracker extends SlotBase {
    public long startOffset;
    public Waiter pending;

    @Override
    public final boolean markStart(SlotOwner owner) {
        boolean started = true;
        OffsetBuffer buffer = (OffsetBuffer) owner;
        // If a range is already open, this returns false and keeps the earlier offset; otherwise
        // it also lowers the buffer's minOffset when needed.
        if (startOffset >= 0) {
            started = false;
        } else {
            long offset = buffer.currentOffset;
            if (offset < buffer.minOffset) {
                buffer.minOffset = offset;
            }
            startOffset = offset;
        }
        return started;
    }

    @Override
    public final Resumable[] consumeRange(SlotOwner owner) {
        OffsetBuffer buffer = (OffsetBuffer) owner;
        long offset = this.startOffset;
        this.startOffset = -1L;
        this.pending = null;
        return buffer.releaseFrom(offset);
    }
}
