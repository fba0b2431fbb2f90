/*
 * Manages one segment of a channel, with an element and a state for each slot, all held in one
 * AtomicReferenceArray. Elements sit at even indices and states at the next odd index. Callers
 * read states with getState, write them with setState and swap them with casState, and store
 * elements with setElement. onCancellation marks a waiting slot as interrupted and clears its
 * element. It then releases the slot through onSlotCleared and, for a sender, passes the dropped
 * element to the channel's onUndeliveredElement handler.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public final class ChannelSegment extends Segment
{
    public final Flow2 channel;
    // Element and state of each slot, stored side by side
    public final AtomicReferenceArray data;

    public ChannelSegment(final long id, final ChannelSegment prev, final Flow2 channel, final int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        // The array holds two entries per slot: for example, slot 3 keeps its element at index 6
        // and its state at index 7.
        this.data = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getNumberOfSlots() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, final CoroutineContext context) {
        // The index tells which side cancelled: values below SEGMENT_SIZE are receiver slots, and
        // values from SEGMENT_SIZE up to twice it are sender slots for the same slot number.
        final int segmentSize = ChannelConstants.SEGMENT_SIZE;
        // Indices past the segment size belong to senders
        final boolean isSender = index >= segmentSize;
        if (isSender) {
            index -= segmentSize;
        }
        // read before getting the state
        final Object element = this.data.get(index * 2);
        while (true) {
            final Object state = this.getState(index);
            final Flow2 channel = this.channel;
            // A waiting state goes to the CAS below. In the other branches, an already interrupted
            // slot is only cleared, a resuming slot is retried, and DONE_RCV, BUFFERED or
            // CHANNEL_CLOSED need nothing. Any other state throws.
            if (!(state instanceof Waiter) && !(state instanceof ExpandBufferWaiter)) {
                if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RCV) {
                    if (state != ChannelConstants.RESUMING_BY_EB && state != ChannelConstants.RESUMING_BY_RCV) {
                        if (state != ChannelConstants.DONE_RCV && state != ChannelConstants.BUFFERED) {
                            if (state != ChannelConstants.CHANNEL_CLOSED) {
                                throw new IllegalStateException(("unexpected state: " + state).toString());
                            }
                            return;
                        }
                        return;
                    }
                    // The slot is being resumed concurrently, wait in a spin-loop
                    continue;
                }
                // Another path already set the interrupted state, so onSlotCleared is not called
                // again here; the element is still dropped and, for senders, reported.
                this.setElement(index, null);
                if (isSender) {
                    Intrinsics.checkNotNull(channel);
                    final Function1 onUndeliveredElement = channel.onUndeliveredElement;
                    if (onUndeliveredElement != null) {
                        UndeliveredElements.callUndeliveredElement(onUndeliveredElement, element, context);
                    }
                }
                return;
            }
            // Only the thread whose CAS succeeds releases the slot; if the state changed in
            // between, the loop rereads it. Receivers pass remove = true, so the channel first
            // waits for buffer expansion on that cell.
            if (this.casState(index, state, isSender ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV)) {
                this.setElement(index, null);
                this.onSlotCleared(index, !isSender);
                if (isSender) {
                    Intrinsics.checkNotNull(channel);
                    final Function1 onUndeliveredElement = channel.onUndeliveredElement;
                    if (onUndeliveredElement != null) {
                        UndeliveredElements.callUndeliveredElement(onUndeliveredElement, element, context);
                    }
                }
                return;
            }
        }
    }

    /**
     * The CAS is retried while the stored state is still the same reference as from, and false
     * comes back only once a different value is seen. Comparison is by identity, so state symbols
     * must be the shared constants.
     */
    public final boolean casState(final int index, final Object from, final Object to) {
        final AtomicReferenceArray data = this.data;
        boolean success = true;
        final int stateIndex = index * 2 + 1;
        while (!data.compareAndSet(stateIndex, from, to)) {
            if (data.get(stateIndex) != from) {
                success = false;
                break;
            }
        }
        return success;
    }

    public final Object getState(final int index) {
        return this.data.get(index * 2 + 1);
    }

    public final void onSlotCleared(final int index, final boolean remove) {
        if (remove) {
            final Flow2 channel = this.channel;
            Intrinsics.checkNotNull(channel);
            final long segmentSize = ChannelConstants.SEGMENT_SIZE;
            // The global cell number is the segment id times SEGMENT_SIZE plus the slot, so
            // segment 2, slot 5 gives 2 * SEGMENT_SIZE + 5.
            channel.waitExpandBufferCompletion(this.id * segmentSize + index);
        }
        this.removePointerAndCleanPrevPointer();
    }

    public final void setState(final int index, final Symbol value) {
        this.data.set(index * 2 + 1, value);
    }

    public final void setElement(final int index, final Object value) {
        this.data.set(index * 2, value);
    }
}
