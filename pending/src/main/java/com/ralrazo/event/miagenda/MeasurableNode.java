/*
 * Answers measurement and intrinsic-size queries by handing each one to the modifier held by the
 * owner node, passing this node and the coordinator reached through the owner's connection. Every
 * method reads the owner's modifier and connection again on each call, so a change to either shows
 * up on the next query. The connection and its coordinator must both be non-null before any query,
 * or the checks fail.
 */
package com.ralrazo.event.miagenda;

public final class MeasurableNode extends o01 {
    /**
     * Source of the modifier and the connection for every query. It is the same object passed to
     * the superclass constructor.
     */
    public final LayoutBoundsNode owner;

    public MeasurableNode(LayoutBoundsNode layoutBoundsNode) {
        super(layoutBoundsNode);
        this.owner = layoutBoundsNode;
    }

    @Override
    public final int getMaxIntrinsicHeight(final int i) {
        MeasuringModifier modifier = this.owner.modifier;
        ConnectionHolder connection = this.owner.connection;
        // The connection and its coordinator must already be set. A null at either step stops the
        // query before the modifier is called.
        Intrinsics.checkNotNull(connection);
        o01 wrapped = connection.getCoordinator();
        Intrinsics.checkNotNull(wrapped);
        return modifier.maxIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final LayoutBox measure(long j) {
        // j is the packed constraints value. It is stored on this node before the modifier
        // measures.
        recordConstraints(j);
        LayoutBoundsNode layoutBoundsNode = this.owner;
        new DateMath(j);
        MeasuringModifier modifier = layoutBoundsNode.modifier;
        ConnectionHolder connection = this.owner.connection;
        Intrinsics.checkNotNull(connection);
        o01 wrapped = connection.getCoordinator();
        Intrinsics.checkNotNull(wrapped);
        // The modifier's result is applied to this node, and the node itself is returned as the
        // measured box.
        o01.applyMeasureResult(this, modifier.measure_3p2s80s(this, wrapped, j));
        return this;
    }

    @Override
    public final int getMaxIntrinsicWidth(final int i) {
        LayoutBoundsNode layoutBoundsNode = this.owner;
        MeasuringModifier modifier = layoutBoundsNode.modifier;
        ConnectionHolder connection = this.owner.connection;
        Intrinsics.checkNotNull(connection);
        o01 wrapped = connection.getCoordinator();
        Intrinsics.checkNotNull(wrapped);
        return modifier.maxIntrinsicWidth(this, wrapped, i);
    }

    @Override
    public final int getAlignmentLine(AbstractMarker alignmentLine) {
        int value;
        value = oOOO00.OooO0oO(this, alignmentLine);
        // Each result is cached in alignmentLineValues keyed by the line, and a repeat query for
        // the same line overwrites the earlier entry.
        alignmentLineValues.put(alignmentLine, Integer.valueOf(value));
        return value;
    }

    @Override
    public final int getMinIntrinsicHeight(final int i) {
        LayoutBoundsNode layoutBoundsNode = this.owner;
        MeasuringModifier modifier = layoutBoundsNode.modifier;
        ConnectionHolder connection = this.owner.connection;
        Intrinsics.checkNotNull(connection);
        o01 wrapped = connection.getCoordinator();
        Intrinsics.checkNotNull(wrapped);
        return modifier.minIntrinsicHeight(this, wrapped, i);
    }

    @Override
    public final int getMinIntrinsicWidth(final int i) {
        LayoutBoundsNode layoutBoundsNode = this.owner;
        MeasuringModifier modifier = layoutBoundsNode.modifier;
        ConnectionHolder connection = this.owner.connection;
        Intrinsics.checkNotNull(connection);
        o01 wrapped = connection.getCoordinator();
        Intrinsics.checkNotNull(wrapped);
        return modifier.minIntrinsicWidth(this, wrapped, i);
    }
}
