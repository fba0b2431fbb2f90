/*
 * Cancels one pending entry of a SharedBuffer. It keeps the buffer, the entry's absolute index,
 * its value and its handler. When executed, it clears the slot only while the entry still sits
 * there, then lets the buffer trim its head.
 */
package com.ralrazo.event.miagenda;

public final class BufferSlotCanceller implements ActionCallback {
    public final long index;
    public final Object value;
    public final Continuation2 handler;
    public final SharedBuffer queue;

    public BufferSlotCanceller(SharedBuffer queue, long index, Object value, Continuation2 handler) {
        this.queue = queue;
        this.index = index;
        this.value = value;
        this.handler = handler;
    }

    // Frees this entry's slot if it is still held in the buffer.
    @Override
    public final void execute() {
        synchronized (this.queue) {
            // Indices below the head are already consumed, so only a newer index can still be
            // present.
            if (this.index >= this.queue.getHead()) {
                Object[] disposable = this.queue.slots;
                Intrinsics.checkNotNull(disposable);
                long index = this.index;
                // The absolute index is masked with length minus one to pick the slot. The
                // identity check leaves a slot alone once another entry has taken it.
                if (disposable[((int) index) & (disposable.length - 1)] == this) {
                    Assertions.setSlot(disposable, index, Assertions.EMPTY);
                    this.queue.trimHead();
                }
            }
        }
    }
}
