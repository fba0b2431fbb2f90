/*
 * Runs the main measure and place pass for one layout node through its LayoutNodeLayoutDelegate.
 * measure records how the parent uses this child and hands off to remeasure, which runs the
 * delegate's performMeasureBlock under snapshot read observation and marks layout pending. placeAt
 * goes through placeOuterCoordinator, which either places the outer coordinator and calls
 * onNodePlaced directly or runs placementRunnable under observation. onNodePlaced settles z-index
 * and place order, then calls layoutChildren. The delegate's layoutState is switched to Measuring
 * or LayingOut around these steps and reset afterwards. startLookahead and endLookahead set and
 * clear placed across the subtree.
 */
package com.ralrazo.event.miagenda

class MeasurePassPlaceable(
    val delegate: LayoutNodeLayoutDelegate
) : LayoutBox(), Measurable, ParentDataProvider, Refreshable {

    /**
     * When set, onNodePlaced takes no place order from the parent, and on a first placement it
     * asks the parent to relayout.
     */
    var relayoutWithoutParentInProgress: Boolean = false
    var measuredOnce: Boolean = false
    var placedOnce: Boolean = false
    var lastLayerBlock: Function1<Any?, Unit>? = null
    var lastZIndex: Float = 0f
    var placed: Boolean = false
    var isPlacedByParent: Boolean = false
    var onNodePlacedCalled: Boolean = false
    var isInLayout: Boolean = false
    var zIndex: Float = 0f
    var placeOuterCoordinatorLayerBlock: Function1<Any?, Unit>? = null
    var placeOuterCoordinatorZIndex: Float = 0f
    var needsCoordinatesUpdate: Boolean = false
    var previousPlaceOrder: Int = Int.MAX_VALUE
    /**
     * Int.MAX_VALUE means no order has been taken from the parent's current layout. onNodePlaced
     * refuses to assign a second one while the parent is LayingOut.
     */
    var placeOrder: Int = Int.MAX_VALUE
    /**
     * Set by measure from the parent's layoutState. Any value other than NotUsed makes a repeat
     * measure an error unless the node can multi-measure.
     */
    var measuredByParent: LayoutUsage = LayoutUsage.NotUsed
    /**
     * placeAt compares the new position with this one to decide whether coordinate changes must be
     * propagated.
     */
    var lastPosition: Long = 0L
    val alignmentLines: AlignmentLinesTracker = AlignmentLinesTracker(this, 0)
    val pendingChildren: ArrayQueue = ArrayQueue(arrayOfNulls<MeasurePassPlaceable>(16))
    var childDelegatesDirty: Boolean = true
    /**
     * Run under the layout observer in layoutChildren when layout is due.
     */
    val layoutRunnable: DispatchLambda3 = DispatchLambda3(this, 9)
    /**
     * This and the two placeOuterCoordinator fields above are stored just before placementRunnable
     * runs.
     */
    var placeOuterCoordinatorPosition: Long = 0L
    /**
     * Runs in placeOuterCoordinator whenever the node has layout pending or is not yet placed.
     */
    val placementRunnable: Action2 = Action2(9, delegate, this)

    override fun alignmentLines(): AlignmentLinesTracker = alignmentLines

    override fun minIntrinsicWidth(height: Int): Int {
        // The intrinsic queries run performPlacement first, so the parent's intrinsics usage is
        // recorded before the query goes to the outer coordinator. The other three intrinsic
        // methods follow the same order.
        performPlacement()
        return delegate.outerCoordinator().minIntrinsicWidth(height)
    }

    override fun innerCoordinator(): InnerNodeCoordinator {
        return delegate.node.nodes.innerCoordinator as InnerNodeCoordinator
    }

    /**
     * Returns the parent's measure-pass delegate, or null for a node without a parent.
     */
    override fun parentAlignmentLinesOwner(): ParentDataProvider? {
        val parent = delegate.node.parent()
        if (parent != null) {
            val parentDelegate = parent.layoutDelegate
            if (parentDelegate != null) {
                return parentDelegate.measurePassDelegate
            }
        }
        return null
    }

    override fun maxIntrinsicWidth(height: Int): Int {
        performPlacement()
        return delegate.outerCoordinator().maxIntrinsicWidth(height)
    }

    override fun checkOuterCoordinator() {
        delegate.outerCoordinator()
    }

    override fun measure(constraints: Long): LayoutBox {
        val layoutDelegate = delegate
        val node = layoutDelegate.node
        // If the parent does not use intrinsics, the subtree's intrinsics usage is cleared before
        // measuring.
        if (node.intrinsicsUsageByParent == LayoutUsage.NotUsed) {
            node.clearSubtreeIntrinsicsUsage()
        }
        // The outermost lookahead root first measures its lookahead pass with the same
        // constraints, with the lookahead's measuredByParent reset to NotUsed just before.
        if (LookaheadUtils.isOutMostLookaheadRoot(layoutDelegate.node)) {
            val lookahead = layoutDelegate.lookaheadPassDelegate!!
            lookahead.measuredByParent = LayoutUsage.NotUsed
            lookahead.measure(constraints)
        }
        val layoutNode = layoutDelegate.node
        val parent = layoutNode.parent()
        if (parent != null) {
            // A second measure from the parent is an error unless canMultiMeasure is set.
            if (measuredByParent != LayoutUsage.NotUsed && !layoutNode.canMultiMeasure) {
                CheckUtils.throwIllegalStateException("measure() may not be called multiple times on the same Measurable. If you want to get the content size of the Measurable before calculating the final constraints, please use methods like minIntrinsicWidth()/maxIntrinsicWidth() and minIntrinsicHeight()/maxIntrinsicHeight()")
                throw NullPointerException()
            }
            val parentDelegate = parent.layoutDelegate
            // Only a parent that is Measuring or LayingOut may measure. For example, a Measuring
            // parent gives InMeasureBlock, which layoutChildren later checks for children whose
            // measure is pending.
            measuredByParent = when (parentDelegate.layoutState) {
                LayoutState.Measuring -> LayoutUsage.InMeasureBlock
                LayoutState.LayingOut -> LayoutUsage.InLayoutBlock
                else -> throw IllegalStateException(
                    "Measurable could be only measured from the parent's measure or layout block. Parents state is "
                            + parentDelegate.layoutState
                )
            }
        } else {
            // A node without a parent always records NotUsed.
            measuredByParent = LayoutUsage.NotUsed
        }
        // The size-changed result of remeasure is dropped here; measure always returns this.
        remeasure(constraints)
        return this
    }

    override fun minIntrinsicHeight(width: Int): Int {
        performPlacement()
        return delegate.outerCoordinator().minIntrinsicHeight(width)
    }

    override fun forEachChildAlignmentLinesOwner(block: ChildBlock) {
        val children = delegate.node.childVector()
        val size = children.size
        if (size > 0) {
            val content = children.content
            var index = 0
            do {
                // Children are visited in child-vector order; with no children the block is never
                // called.
                block.invoke((content[index] as LayoutNode).layoutDelegate.measurePassDelegate)
            } while (++index < size)
        }
    }

    /**
     * Always null.
     */
    override fun parentData(): Any? {
        return null
    }

    override fun layoutChildren() {
        // isInLayout stays true for the whole call and is cleared at the end.
        isInLayout = true
        val lines = alignmentLines
        lines.recalculateQueryOwner()
        val layoutDelegate = delegate
        val layoutPending = layoutDelegate.layoutPending
        val node = layoutDelegate.node
        if (layoutPending) {
            // Children still waiting for a measure requested from the measure block trigger a remeasure of this node
            val children = node.childVector()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                do {
                    val child = content[index] as LayoutNode
                    val childDelegate = child.layoutDelegate
                    if (childDelegate.measurePending &&
                        childDelegate.measurePassDelegate.measuredByParent == LayoutUsage.InMeasureBlock &&
                        LayoutNode.remeasure(child)
                    ) {
                        // The remeasure request is made once for each child that matches, not once
                        // overall.
                        LayoutNode.requestRemeasure(node, false, 7)
                    }
                } while (++index < size)
            }
        }
        // Layout runs when alignment needs it, or when layout is pending and the inner coordinator
        // is not placing only for alignment. layoutPending is cleared before layoutRunnable runs,
        // so requests made during the run are not lost.
        if (layoutDelegate.layoutPendingForAlignment ||
            !innerCoordinator().isPlacingForAlignment && layoutDelegate.layoutPending
        ) {
            layoutDelegate.layoutPending = false
            // The previous state is restored after the observed run, not forced to Idle.
            val oldState = layoutDelegate.layoutState
            layoutDelegate.layoutState = LayoutState.LayingOut
            layoutDelegate.updateCoordinatesAccessedDuringPlacement(false)
            val snapshotObserver = (NodeUtils.requireOwner(node) as ComposeHostView).snapshotObserver
            snapshotObserver.observeReads(node, snapshotObserver.layoutObserver, layoutRunnable)
            layoutDelegate.layoutState = oldState
            // If coordinates were read while placing only for alignment, a full relayout is
            // requested so those reads see real positions.
            if (innerCoordinator().isPlacingForAlignment && layoutDelegate.coordinatesAccessedDuringPlacement) {
                requestLayout()
            }
            layoutDelegate.layoutPendingForAlignment = false
        }
        // Alignment lines are recalculated only when they are both dirty and required.
        if (lines.dirty && lines.required()) {
            lines.recalculate()
        }
        isInLayout = false
    }

    override fun isPlaced(): Boolean {
        return placed
    }

    fun propagateDirtyChildren() {
        val layoutDelegate = delegate
        // The counter gates the whole walk. A child whose own counter is zero makes its recursive
        // call return at once.
        if (layoutDelegate.childrenAccessingCoordinatesDuringPlacement > 0) {
            val children = layoutDelegate.node.childVector()
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                do {
                    val child = content[index] as LayoutNode
                    val childDelegate = child.layoutDelegate
                    // A relayout is requested only for children that read coordinates during
                    // placement and do not already have layout pending.
                    if ((childDelegate.coordinatesAccessedDuringPlacement ||
                                childDelegate.coordinatesAccessedDuringModifierPlacement) &&
                        !childDelegate.layoutPending
                    ) {
                        child.requestRelayout(false)
                    }
                    childDelegate.measurePassDelegate.propagateDirtyChildren()
                } while (++index < size)
            }
        }
    }

    override fun refresh() {
        LayoutNode.requestRemeasure(delegate.node, false, 7)
    }

    override fun maxIntrinsicHeight(width: Int): Int {
        performPlacement()
        return delegate.outerCoordinator().maxIntrinsicHeight(width)
    }

    override fun placeAt(
        position: Long,
        zIndex: Float,
        layerBlock: Function1<Any?, Unit>?
    ) {
        isPlacedByParent = true
        // Positions are compared as packed longs.
        val samePosition = IntOffsets.equal(position, lastPosition)
        val layoutDelegate = delegate
        // A move, or a forced update, marks layout pending only when coordinates were read during
        // placement. For example, moving from (0,0) to (10,0) with no such reads leaves
        // layoutPending alone but still propagates to children.
        if (!samePosition || needsCoordinatesUpdate) {
            if (layoutDelegate.coordinatesAccessedDuringModifierPlacement ||
                layoutDelegate.coordinatesAccessedDuringPlacement ||
                needsCoordinatesUpdate
            ) {
                layoutDelegate.layoutPending = true
                needsCoordinatesUpdate = false
            }
            propagateDirtyChildren()
        }
        // The outermost lookahead root places its lookahead pass first. It uses the lookahead
        // coordinator's placement scope, or the owner's scope if there is none.
        if (LookaheadUtils.isOutMostLookaheadRoot(layoutDelegate.node)) {
            val coordinatorLookahead = layoutDelegate.outerCoordinator().lookaheadDelegate
            val node = layoutDelegate.node
            val scope = coordinatorLookahead?.placementScope
                ?: (NodeUtils.requireOwner(node) as ComposeHostView).placementScope
            val lookahead = layoutDelegate.lookaheadPassDelegate!!
            val parent = node.parent()
            if (parent != null) {
                // Resetting the parent's counter and this placeOrder lets the lookahead placement
                // take a fresh order.
                parent.layoutDelegate.nextChildLookaheadPlaceOrder = 0
            }
            lookahead.placeOrder = Int.MAX_VALUE
            // x comes from the high 32 bits and y from the low 32. For example, x=3 and y=5 come
            // from (3L shl 32) or 5.
            val offset = CoreUtils.intOffset((position shr 32).toInt(), (position and 0xffffffffL).toInt())
            PlacementScope.handleMotionFrameOfReferencePlacement(scope, lookahead)
            // The lookahead is placed with zero z-index and no layer block, shifted by its
            // apparentToRealOffset.
            lookahead.placeAt(IntOffsets.plus(offset, lookahead.apparentToRealOffset), 0.0f, null)
        }
        val lookahead = layoutDelegate.lookaheadPassDelegate
        // A node that has a lookahead delegate must have had it placed at least once before the
        // main pass places the node.
        if (lookahead != null && !lookahead.placedOnce) {
            CheckUtils.throwIllegalStateException("Error: Placement happened before lookahead.")
            throw NullPointerException()
        }
        placeOuterCoordinator(position, zIndex, layerBlock)
    }

    fun startLookahead() {
        val wasPlaced = placed
        placed = true
        val node = delegate.node
        // Only on the change from unplaced to placed is a pending measure re-requested, or failing
        // that a pending lookahead measure.
        if (!wasPlaced) {
            val layoutDelegate = node.layoutDelegate
            if (layoutDelegate.measurePending) {
                LayoutNode.requestRemeasure(node, true, 6)
            } else if (layoutDelegate.lookaheadMeasurePending) {
                LayoutNode.requestLookaheadRemeasure(node, true, 6)
            }
        }
        val nodes = node.nodes
        var coordinator = nodes.outerCoordinator as NodeCoordinator?
        val tail = (nodes.innerCoordinator as InnerNodeCoordinator).wrapped
        // The walk runs from the outer coordinator down to, but not past, the inner coordinator,
        // invalidating each layer whose last draw was skipped.
        while (coordinator != tail && coordinator != null) {
            if (coordinator.lastLayerDrawingWasSkipped) {
                coordinator.invalidateLayer()
            }
            coordinator = coordinator.wrapped
        }
        val children = node.childVector()
        val size = children.size
        if (size > 0) {
            val content = children.content
            var index = 0
            do {
                val child = content[index] as LayoutNode
                // Only children that already hold a place order are marked placed and rescheduled.
                if (child.placeOrder() != Int.MAX_VALUE) {
                    child.layoutDelegate.measurePassDelegate.startLookahead()
                    LayoutNode.rescheduleRemeasureOrRelayout(child)
                }
            } while (++index < size)
        }
    }

    fun endLookahead() {
        // Does nothing when already unplaced, so repeated calls are harmless to the subtree walk.
        if (placed) {
            var index = 0
            placed = false
            val layoutDelegate = delegate
            val nodes = layoutDelegate.node.nodes
            var coordinator = nodes.outerCoordinator as NodeCoordinator?
            val tail = (nodes.innerCoordinator as InnerNodeCoordinator).wrapped
            while (coordinator != tail && coordinator != null) {
                // Coordinators that hold a layer drop their layer block, and their node is asked
                // to relayout.
                if (coordinator.layer != null) {
                    coordinator.updateLayerBlock(null, false)
                    coordinator.layoutNode.requestRelayout(false)
                }
                coordinator = coordinator.wrapped
            }
            val children = layoutDelegate.node.childVector()
            val size = children.size
            if (size > 0) {
                val content = children.content
                do {
                    (content[index] as LayoutNode).layoutDelegate.measurePassDelegate.endLookahead()
                } while (++index < size)
            }
        }
    }

    fun remeasure(constraints: Long): Boolean {
        val layoutDelegate = delegate
        val node = layoutDelegate.node
        // Measuring a deactivated node is rejected.
        if (node.isDeactivated) {
            CheckUtils.throwIllegalArgumentException("measure is called on a deactivated node")
            throw NullPointerException()
        }
        val owner = NodeUtils.requireOwner(node)
        val layoutNode = layoutDelegate.node
        val parent = layoutNode.parent()
        // canMultiMeasure is inherited from the parent and never cleared here.
        layoutNode.canMultiMeasure = layoutNode.canMultiMeasure || parent != null && parent.canMultiMeasure
        // With no pending measure and identical constraints, the measure block is skipped. The
        // owner force-measures the subtree, intrinsics usage is reset, and false is returned.
        if (!layoutNode.layoutDelegate.measurePending && measurementConstraints == constraints) {
            (owner as ComposeHostView).forceMeasureTheSubtree(layoutNode, false)
            layoutNode.resetSubtreeIntrinsicsUsage()
            return false
        }
        alignmentLines.usedByModifierMeasurement = false
        val children = layoutNode.childVector()
        val size = children.size
        if (size > 0) {
            val content = children.content
            var index = 0
            do {
                // Each child's parent-measurement usage of alignment lines is reset before this node measures
                (content[index] as LayoutNode).layoutDelegate.measurePassDelegate.alignmentLines.usedDuringParentMeasurement = false
            } while (++index < size)
        }
        measuredOnce = true
        // The old size is captured before the new constraints are applied, so the comparison below
        // sees the pre-measure value.
        val previousSize = layoutDelegate.outerCoordinator().measuredSize
        applyMeasurementConstraints(constraints)
        // Measuring must start from Idle; nested or overlapping passes are rejected.
        if (layoutDelegate.layoutState != LayoutState.Idle) {
            CheckUtils.throwIllegalStateException("layout state is not idle before measure starts")
            throw NullPointerException()
        }
        layoutDelegate.layoutState = LayoutState.Measuring
        layoutDelegate.measurePending = false
        layoutDelegate.performMeasureConstraints = constraints
        val snapshotObserver = (NodeUtils.requireOwner(layoutNode) as ComposeHostView).snapshotObserver
        snapshotObserver.observeReads(layoutNode, snapshotObserver.measureObserver, layoutDelegate.performMeasureBlock)
        // If the block leaves the state at Measuring, layout and alignment layout become pending
        // and the state returns to Idle.
        if (layoutDelegate.layoutState == LayoutState.Measuring) {
            layoutDelegate.layoutPending = true
            layoutDelegate.layoutPendingForAlignment = true
            layoutDelegate.layoutState = LayoutState.Idle
        }
        // True if the outer coordinator's measured size changed, or if its width or height differs
        // from this box's. For example, 100x50 becoming 100x60 gives true.
        val sizeChanged = !(IntSizes.equal(layoutDelegate.outerCoordinator().measuredSize, previousSize) &&
                layoutDelegate.outerCoordinator().width == width &&
                layoutDelegate.outerCoordinator().height == height)
        // This box takes its size from the outer coordinator.
        applyMeasuredSize(
            NodeUtils.intSize(layoutDelegate.outerCoordinator().width, layoutDelegate.outerCoordinator().height)
        )
        return sizeChanged
    }

    fun onNodePlaced() {
        onNodePlacedCalled = true
        val layoutDelegate = delegate
        val parent = layoutDelegate.node.parent()
        // The z-index is the inner coordinator's value plus that of every modifier coordinator
        // above it. For example, inner 1f with modifiers 2f and 0.5f gives 3.5f.
        var newZIndex = innerCoordinator().zIndex
        val nodes = layoutDelegate.node.nodes
        var coordinator = nodes.outerCoordinator as NodeCoordinator?
        while (coordinator !== nodes.innerCoordinator as InnerNodeCoordinator) {
            val modifierCoordinator = coordinator as LayoutModifierNodeCoordinator
            newZIndex += modifierCoordinator.zIndex
            coordinator = modifierCoordinator.wrapped
        }
        // A changed z-index makes the parent re-sort its children and invalidate its layer.
        if (newZIndex != zIndex) {
            zIndex = newZIndex
            if (parent != null) {
                parent.onZSortedChildrenInvalidated()
            }
            if (parent != null) {
                parent.invalidateLayer()
            }
        }
        // On a first placement since being unplaced, the parent layer is invalidated and the
        // subtree is marked placed.
        if (!placed) {
            if (parent != null) {
                parent.invalidateLayer()
            }
            startLookahead()
            if (relayoutWithoutParentInProgress && parent != null) {
                parent.requestRelayout(false)
            }
        }
        if (parent != null) {
            if (!relayoutWithoutParentInProgress) {
                val parentDelegate = parent.layoutDelegate
                // A place order is assigned only while the parent is LayingOut. For example, if
                // the parent's nextChildPlaceOrder is 2, this node gets 2 and the parent moves to
                // 3.
                if (parentDelegate.layoutState == LayoutState.LayingOut) {
                    if (placeOrder != Int.MAX_VALUE) {
                        CheckUtils.throwIllegalStateException("Place was called on a node which was placed already")
                        throw NullPointerException()
                    }
                    placeOrder = parentDelegate.nextChildPlaceOrder
                    parentDelegate.nextChildPlaceOrder = placeOrder + 1
                }
            }
        } else {
            // A node without a parent always gets order 0.
            placeOrder = 0
        }
        // Children are laid out only after this node's placement bookkeeping is done.
        layoutChildren()
    }

    fun performPlacement() {
        val layoutDelegate = delegate
        LayoutNode.requestRemeasure(layoutDelegate.node, false, 7)
        val node = layoutDelegate.node
        val parent = node.parent()
        // intrinsicsUsageByParent is set only while it is NotUsed. An Idle parent passes on its
        // own usage.
        if (parent != null && node.intrinsicsUsageByParent == LayoutUsage.NotUsed) {
            node.intrinsicsUsageByParent = when (parent.layoutDelegate.layoutState) {
                LayoutState.Measuring -> LayoutUsage.InMeasureBlock
                LayoutState.LayingOut -> LayoutUsage.InLayoutBlock
                else -> parent.intrinsicsUsageByParent
            }
        }
    }

    fun placeOuterCoordinator(
        position: Long,
        zIndex: Float,
        layerBlock: Function1<Any?, Unit>?
    ) {
        val layoutDelegate = delegate
        val node = layoutDelegate.node
        // Placing a deactivated node is rejected.
        if (node.isDeactivated) {
            CheckUtils.throwIllegalArgumentException("place is called on a deactivated node")
            throw NullPointerException()
        }
        layoutDelegate.layoutState = LayoutState.LayingOut
        // Position, z-index and layer block are kept so a later placement can be compared or
        // repeated.
        lastPosition = position
        lastZIndex = zIndex
        lastLayerBlock = layerBlock
        placedOnce = true
        onNodePlacedCalled = false
        val owner = NodeUtils.requireOwner(node)
        // Fast path: with no layout pending and the node already placed, the outer coordinator is
        // placed at the position plus apparentToRealOffset, and onNodePlaced runs directly.
        if (!layoutDelegate.layoutPending && placed) {
            val outer = layoutDelegate.outerCoordinator()
            outer.placeSelf(IntOffsets.plus(position, outer.apparentToRealOffset), zIndex, layerBlock)
            onNodePlaced()
        } else {
            // Otherwise the modifier-layout flags are reset and the placement arguments stored,
            // then placementRunnable runs under the layout-modifier observer.
            alignmentLines.usedByModifierLayout = false
            layoutDelegate.updateCoordinatesAccessedDuringModifierPlacement(false)
            placeOuterCoordinatorLayerBlock = layerBlock
            placeOuterCoordinatorPosition = position
            placeOuterCoordinatorZIndex = zIndex
            val snapshotObserver = (owner as ComposeHostView).snapshotObserver
            val layoutModifierObserver = snapshotObserver.layoutModifierObserver
            snapshotObserver.observeReads(layoutDelegate.node, layoutModifierObserver, placementRunnable)
        }
        // Both branches return the state to Idle, whatever it was before the call.
        layoutDelegate.layoutState = LayoutState.Idle
    }

    override fun requestLayout() {
        this.delegate.node.requestRelayout(false)
    }
}
