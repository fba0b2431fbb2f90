/*
 * Adapts a LookaheadDelegate to the LayoutCoordinates interface, answering position, size, bounds,
 * parent and attachment queries from the delegate and its ConnectionHolder. localPositionOf
 * chooses a path by the source's type. When the source is another wrapper, both delegates are
 * measured to a common ancestor; if there is none, each is measured to its own lookahead root and
 * the gap is bridged through the roots' parent connections. Any other source is routed through
 * this side's lookahead root wrapper plus that root connection's offset to the source. localToRoot
 * calls localPositionOf the same way before calling transformToRoot.
 */
package com.ralrazo.event.miagenda;

public final class CoordinatesWrapper implements LayoutCoordinates {

    public final LookaheadDelegate coordinator;

    public CoordinatesWrapper(LookaheadDelegate coordinator) {
        this.coordinator = coordinator;
    }

    /**
     * Maps relativeToSource from sourceCoordinates into this wrapper's space. For a source that is
     * not a wrapper, the method calls itself with the root delegate's wrapper and adds the offset
     * that the root connection calculates to the source.
     */
    public final long localPositionOf(LayoutCoordinates sourceCoordinates, long relativeToSource) {
        boolean sourceIsLookahead = sourceCoordinates instanceof CoordinatesWrapper;
        LookaheadDelegate lookaheadDelegate = this.coordinator;
        if (!sourceIsLookahead) {
            LookaheadDelegate rootDelegate = LookaheadRoots.findRoot(lookaheadDelegate);
            long rootPosition = localPositionOf(rootDelegate.wrapper, relativeToSource);
            ConnectionHolder rootConnection = rootDelegate.connection;
            return FloatOffsetMath.add(rootPosition, rootConnection.calculateOffset(sourceCoordinates, 0L));
        } else {
            LookaheadDelegate source = ((CoordinatesWrapper) sourceCoordinates).coordinator;
            // The source connection's syncState runs before the common-ancestor lookup that uses
            // it.
            source.connection.syncState();
            LookaheadDelegate ancestor = lookaheadDelegate.connection.findCommonAncestor(source.connection).getCoordinator();
            // A null ancestor means the two connections share no coordinator, so the fallback
            // below measures each side against its own lookahead root instead.
            if (ancestor != null) {
                long sourceInAncestor = source.offsetFrom(ancestor, false);
                // Rounded relativeToSource packed as x in the high and y in the low 32 bits
                int x = Math.round(FloatOffsetMath.xOf(relativeToSource));
                long shifted = BundleCompat2.plus(sourceInAncestor,
                        (Math.round(FloatOffsetMath.yOf(relativeToSource)) & 4294967295L) | ((long) x << 32));
                long position = BundleCompat2.minus(shifted, lookaheadDelegate.offsetFrom(ancestor, false));
                // Splits the integer result into its high (x) and low (y) halves and repacks them
                // with packInts. For example, x 10 and y -3 come out as packInts(10, -3).
                return OffsetPacking.packInts(((int) (position >> 32)), ((int) (position & 4294967295L)));
            } else {
                LookaheadDelegate root1 = LookaheadRoots.findRoot(source);
                // The source's offset within its root plus that root's own offsetPacked places the
                // source in the root's parent space. The same is done for this delegate against
                // its own root on the following lines.
                long sourceInRoot = BundleCompat2.plus(source.offsetFrom(root1, false), root1.offsetPacked);
                int x = Math.round(FloatOffsetMath.xOf(relativeToSource));
                long shifted = BundleCompat2.plus(sourceInRoot,
                        (Math.round(FloatOffsetMath.yOf(relativeToSource)) & 4294967295L) | ((long) x << 32));

                LookaheadDelegate root2 = LookaheadRoots.findRoot(lookaheadDelegate);
                long difference = BundleCompat2.minus(shifted,
                        BundleCompat2.plus(lookaheadDelegate.offsetFrom(root2, false), root2.offsetPacked));

                long offset = OffsetPacking.packInts(((int) (difference >> 32)), ((int) (difference & 4294967295L)));

                // Both lookahead roots must have a parent connection; checkNotNull fails here if
                // either is missing.
                ConnectionHolder rootParent = root2.connection.parentConnection;
                Intrinsics.checkNotNull(rootParent);
                ConnectionHolder sourceRootParent = root1.connection.parentConnection;
                Intrinsics.checkNotNull(sourceRootParent);

                // Carries the difference from the source root's parent connection into this root's
                // parent connection.
                return rootParent.calculateOffset(sourceRootParent, offset);
            }
        }
    }

    @Override
    public final FilterValue boundsInCoordinates(LayoutCoordinates sourceCoordinates, boolean clipBounds) {
        return this.coordinator.connection.boundsIn(sourceCoordinates, clipBounds);
    }

    @Override
    public final long localToRoot(long relativeToLocal) {
        LookaheadDelegate lookaheadThis = this.coordinator;
        ConnectionHolder connection = lookaheadThis.connection;
        LookaheadDelegate lookaheadRoot = LookaheadRoots.findRoot(lookaheadThis);
        // The offset is this delegate's position relative to its root wrapper minus the connection
        // offset from this delegate to the root connection. It is added to relativeToLocal before
        // transformToRoot.
        long rootPosition = localPositionOf(lookaheadRoot.wrapper, 0L);
        ConnectionHolder rootConnection = lookaheadRoot.connection;
        long offset = FloatOffsetMath.subtract(rootPosition, lookaheadThis.connection.calculateOffset(rootConnection, 0L));
        return connection.transformToRoot(FloatOffsetMath.add(relativeToLocal, offset));
    }

    @Override
    public final long getSize() {
        LookaheadDelegate delegate = this.coordinator;
        // The size is packed from the delegate's measured width and height.
        return PreferencesHolder.packSize(delegate.measuredWidth, delegate.measuredHeight);
    }

    @Override
    public final boolean isAttached() {
        return this.coordinator.connection.isAttached();
    }

    @Override
    public final LayoutCoordinates getParentCoordinates() {
        // Parent lookup is only valid while attached. If Assertions.fail returns, the following
        // throw null raises a NullPointerException, so a detached wrapper never yields a value.
        if (isAttached()) {
            // The parent comes from the head of the layout node's nodeChain, cast to
            // ConnectionHolder. A missing parent connection or coordinator gives null.
            ConnectionHolder parent = ((ConnectionHolder) this.coordinator.connection.layoutNode.nodeChain.head).parentConnection;
            if (parent != null) {
                LookaheadDelegate parentDelegate = parent.getCoordinator();
                if (parentDelegate != null) {
                    return parentDelegate.wrapper;
                }
            }
            return null;
        } else {
            Assertions.fail("LayoutCoordinate operations are only valid when isAttached is true");
            throw null;
        }
    }
}
