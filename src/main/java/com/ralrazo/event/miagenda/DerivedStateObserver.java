/*
 * Read observer run for each state object read during a derived state calculation. For each
 * BitFlagState it records the smallest snapshot id seen so far.
 */
package com.ralrazo.event.miagenda;

public final class DerivedStateObserver extends BaseLambda implements ValueMapper {
    public final Item $derivedState;
    public final IntHolder $minSnapshotId;
    public final HashTable7 $pendingReads;
    public final int $snapshotId;

    public DerivedStateObserver(Item state, IntHolder minSnapshotId, HashTable7 pendingReads, int snapshotId) {
        super(1);
        this.$derivedState = state;
        this.$minSnapshotId = minSnapshotId;
        this.$pendingReads = pendingReads;
        this.$snapshotId = snapshotId;
    }

    @Override
    public final Object invoke(Object state) {
        if (state == this.$derivedState) {
            throw new IllegalStateException("A derived state calculation cannot read itself");
        }
        if (state instanceof BitFlagState) {
            // Example: with minSnapshotId 10 and snapshotId 3 the candidate is 7. An earlier
            // stored 5 keeps 5, while a new state stores 7 because an absent entry counts as
            // Integer.MAX_VALUE.
            int readableSnapshotId = this.$minSnapshotId.value - this.$snapshotId;
            HashTable7 pendingReads = this.$pendingReads;
            int readAtRead = pendingReads.indexOf(state);
            int validSnapshotId = Math.min(readableSnapshotId, readAtRead >= 0 ? pendingReads.values[readAtRead] : Integer.MAX_VALUE);
            int slot = pendingReads.findSlot(state);
            // A result of -3, for example, flips to slot 2, where the key is then written.
            if (slot < 0) {
                // A negative slot encodes the insertion point.
                slot ^= 0xffffffff;
            }
            pendingReads.keys[slot] = state;
            pendingReads.values[slot] = validSnapshotId;
        }
        return UnitResult.INSTANCE;
    }
}
