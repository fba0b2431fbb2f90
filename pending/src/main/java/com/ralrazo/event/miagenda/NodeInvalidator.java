/*
 * Tracks observers in four BitSetHolder sets and asks owner to run an invalidation pass.
 * onValueChanged adds an observer to a given set; hasPendingUpdates reports whether pendingA,
 * pendingB or pendingC holds anything. pendingD is left out of both that check and the count.
 */
package com.ralrazo.event.miagenda;

public final class NodeInvalidator {
    public final BoundMethodReference invalidateCallback;
    public final UnaryFunction owner;
    public final BitSetHolder pendingA;
    public final BitSetHolder pendingB;
    public final BitSetHolder pendingC;
    public final BitSetHolder pendingD;

    public NodeInvalidator(UnaryFunction owner, BoundMethodReference invalidateCallback) {
        this.owner = owner;
        this.invalidateCallback = invalidateCallback;
        int defaultValue = CollectionConstants.defaultValue;
        this.pendingA = new BitSetHolder();
        this.pendingB = new BitSetHolder();
        this.pendingC = new BitSetHolder();
        this.pendingD = new BitSetHolder();
    }

    public final boolean hasPendingUpdates() {
        return this.pendingA.isNotEmpty() || this.pendingC.isNotEmpty() || this.pendingB.isNotEmpty();
    }

    // Schedules an invalidation pass only when the first pending entry is added.
    public final void onValueChanged(BitSetHolder set, Object observer) {
        // The sum covers only pendingA, pendingB and pendingC. With all three empty, one add makes
        // it 1 and schedules a pass; a second add makes it 2 and schedules nothing.
        if (set.add(observer) && this.pendingA.size + this.pendingB.size + this.pendingC.size == 1) {
            // Builds a reference to invalidateNodes, signature ()V, bound to this instance, and
            // hands it to owner.
            BoundMethodReference invalidateNodes = new BoundMethodReference(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, 3);
            this.owner.invoke(invalidateNodes);
        }
    }
}
