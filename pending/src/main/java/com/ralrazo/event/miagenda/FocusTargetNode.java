/*
 * Keeps a node's focus state in a tree of NodeBase nodes. Reads go to the focus manager's Registry
 * first and fall back to the focusState field, while writes go only to the registry. Static walks
 * over descendants and ancestors, filtered by kind bits, pick the starting state in
 * initializeFocusState, and onDetach gives up focus or clears ActiveParent. Every walk requires an
 * attached node. State changes run inside a manager transaction that first flushes pending
 * callbacks and commits nodes in a finally block.
 */
package com.ralrazo.event.miagenda;

public final class FocusTargetNode extends NodeBase implements ModifierLocalConsumer, AutoInvalidateNode {
    public boolean isFocusedChild;
    /**
     * Fallback for getFocusState when the registry has no entry, with null read as Inactive;
     * initializeFocusState computes a state only while it is null, and onDetach sets it back to
     * null.
     */
    public FocusState focusState;
    public boolean wasInitialized;

    /**
     * Depth-first search of the subtree under the node, using branches as a stack and starting
     * from the node's child, or from the children CursorReader adds when it has none. For each
     * popped node whose aggregate child kind set has bit 1024, its child chain is scanned, and the
     * first FocusTargetNode with a non-null focusState answers: true for Active, Captured or
     * ActiveParent, false for Inactive. Targets whose field is null are passed over, and with no
     * deciding target the result is false.
     */
    public static final boolean hasFocusedChild(FocusTargetNode focusTarget) {
        if (!focusTarget.getNode().isAttached()) {
            Assertions.throwIllegalState("visitSubtreeIf called on an unattached node");
            throw null;
        }
        ArrayQueue branches = new ArrayQueue(new NodeBase[16]);
        NodeBase child = focusTarget.getNode().getChild$ui_release();
        if (child == null) {
            CursorReader.addChildrenTo(branches, focusTarget.getNode());
        } else {
            branches.add(child);
        }
        while (branches.isNotEmpty()) {
            // Taking the last element makes the order last-in, first-out.
            NodeBase node = (NodeBase) branches.removeAt(branches.size - 1);
            if ((node.getAggregateChildKindSet$ui_release() & 1024) != 0) {
                for (NodeBase current = node; current != null; current = current.getChild$ui_release()) {
                    if ((current.getKindSet$ui_release() & 1024) != 0) {
                        // Runs once, for current itself, since its step sets candidate to null.
                        for (NodeBase candidate = current; candidate != null; candidate = null) {
                            if (candidate instanceof FocusTargetNode) {
                                FocusTargetNode focusTargetNode = (FocusTargetNode) candidate;
                                if (focusTargetNode.focusState != null) {
                                    // The effective state is read here, so a registry entry beats
                                    // the field that gated this check.
                                    switch (focusTargetNode.getFocusState()) {
                                        case Active:
                                        case Captured:
                                        case ActiveParent:
                                            return true;
                                        case Inactive:
                                            return false;
                                        default:
                                            throw new NoWhenBranchException();
                                    }
                                }
                            } else {
                                candidate.getKindSet$ui_release();
                            }
                        }
                    }
                }
            }
            // Children are pushed for every popped node, so the search goes deeper whatever its
            // chain held.
            CursorReader.addChildrenTo(branches, node);
        }
        return false;
    }

    /**
     * Walks ancestors from the node's parent upward, crossing into each parent layout node in
     * turn, and skips layout nodes whose options.node aggregate lacks bit 1024. The nearest
     * ancestor FocusTargetNode with a non-null focusState decides: true only for ActiveParent,
     * false for Active, Captured or Inactive. If no ancestor decides, the result is false.
     */
    public static final boolean hasActiveFocusParent(FocusTargetNode focusTarget) {
        if (!focusTarget.getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        NodeBase parent$ui_release = focusTarget.getNode().getParent$ui_release();
        FocusNode layoutNode = CursorReader.getLayoutNode(focusTarget);
        while (layoutNode != null) {
            if ((((NodeBase) layoutNode.options.node).getAggregateChildKindSet$ui_release() & 1024) != 0) {
                for (; parent$ui_release != null; parent$ui_release = parent$ui_release.getParent$ui_release()) {
                    if ((parent$ui_release.getKindSet$ui_release() & 1024) != 0) {
                        for (NodeBase candidate = parent$ui_release; candidate != null; candidate = null) {
                            if (candidate instanceof FocusTargetNode) {
                                FocusTargetNode focusTargetNode = (FocusTargetNode) candidate;
                                if (focusTargetNode.focusState != null) {
                                    switch (focusTargetNode.getFocusState()) {
                                        case Active:
                                        case Captured:
                                        case Inactive:
                                            return false;
                                        case ActiveParent:
                                            return true;
                                        default:
                                            throw new NoWhenBranchException();
                                    }
                                }
                            } else {
                                candidate.getKindSet$ui_release();
                            }
                        }
                    }
                }
            }
            // When a layout node's chain runs out, the walk resumes at the parent layout node's
            // options.next, or ends when there is no parent or no options.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null && layoutNode.options != null) {
                parent$ui_release = (TailNode) layoutNode.options.next;
                continue;
            }
            parent$ui_release = null;
        }
        return false;
    }

    /**
     * Builds properties with on set to true, every slot VALUE_NOT_SET and the default tracks, then
     * lets each ResultListener with bit 2048 edit them, nearest first. Unlike the other ancestor
     * walks it starts at this node itself and returns at the first other node with bit 1024, so
     * only listeners between this target and the next one above apply.
     */
    public final SwitchStateHolder fetchFocusProperties() {
        SwitchStateHolder properties = new SwitchStateHolder();
        properties.on = true;
        PoolHolder notSet = PoolHolder.VALUE_NOT_SET;
        properties.firstSlot = notSet;
        properties.secondSlot = notSet;
        properties.thirdSlot = notSet;
        properties.fourthSlot = notSet;
        properties.fifthSlot = notSet;
        properties.seventhSlot = notSet;
        properties.eighthSlot = notSet;
        properties.sixthSlot = notSet;
        properties.firstTrack = FocusDefaults.PRIMARY_TRACK;
        properties.secondTrack = FocusDefaults.SECONDARY_TRACK;
        // Kept so the stop check below does not end the walk at this node itself.
        NodeBase node = getNode();
        if (!getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        NodeBase node2 = getNode();
        FocusNode layoutNode = CursorReader.getLayoutNode(this);
        while (layoutNode != null) {
            // 3072 is 1024 plus 2048, so layout nodes with neither bit are skipped.
            if ((((NodeBase) layoutNode.options.node).getAggregateChildKindSet$ui_release() & 3072) != 0) {
                for (; node2 != null; node2 = node2.getParent$ui_release()) {
                    if ((node2.getKindSet$ui_release() & 3072) != 0) {
                        // Stop at the next focus target above this one
                        if (node2 != node && (node2.getKindSet$ui_release() & 1024) != 0) {
                            return properties;
                        }
                        if ((node2.getKindSet$ui_release() & 2048) != 0) {
                            for (NodeBase candidate = node2; candidate != null; candidate = null) {
                                if (candidate instanceof ResultListener) {
                                    ((ResultListener) candidate).onResult(properties);
                                } else {
                                    candidate.getKindSet$ui_release();
                                }
                            }
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null && layoutNode.options != null) {
                node2 = (TailNode) layoutNode.options.next;
                continue;
            }
            node2 = null;
        }
        return properties;
    }

    /**
     * Sets the starting state when the field is null: ActiveParent only when an ancestor is
     * ActiveParent and a descendant is focused, otherwise Inactive; the && skips the subtree
     * search when the ancestor check fails. If the effective state is then Active or Captured,
     * focus properties are collected, and unless they report released, the focus owner's OooO00o
     * is called with 8, true, true.
     */
    public final void initializeFocusState() {
        FocusState currentState = this.focusState;
        if (currentState == null) {
            if (currentState != null) {
                throw new IllegalStateException("Re-initializing focus target node.");
            }
            TransactionState focusManager = MiscUtils.getFocusManager(this);
            try {
                if (focusManager.initialized) {
                    // Callbacks still pending from an earlier transaction are flushed before this
                    // one starts.
                    TransactionState.flushCallbacks(focusManager);
                }
                focusManager.initialized = true;
                setFocusState(hasActiveFocusParent(this) && hasFocusedChild(this) ? FocusState.ActiveParent : FocusState.Inactive);
            } finally {
                // commitNodes runs even if a walk or setFocusState throws.
                TransactionState.commitNodes(focusManager);
            }
        }
        switch (getFocusState()) {
            case Active:
            case Captured: {
                Params sw = new Params();
                Result.collectProperties(this, new Action2(7, sw, this));
                Object properties = sw.value;
                // sw.value is read back after collection; if nothing filled it, an
                // uninitialized-property exception for focusProperties is thrown.
                if (properties == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("focusProperties");
                    throw null;
                }
                if (!((Releasable) properties).isReleased()) {
                    ((androidx.compose.ui.focus.OooO00o) ((ComposeHost) CursorReader.getComposeHost(this)).getFocusOwner()).OooO00o(8, true, true);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Reaches the manager through coordinator, layout node, owner and focus owner; any null link
     * means no registry to ask. Example: a node with no coordinator and a null field reads
     * Inactive.
     */
    public final FocusState getFocusState() {
        FocusNode layoutNode;
        ComposeHost oo;
        FocusOwner focusOwner;
        TransactionState focusPropertyManager;
        ConnectionHolder be = getNode().getCoordinator$ui_release();
        if (be != null && (layoutNode = be.layoutNode) != null && (oo = layoutNode.owner) != null
                && (focusOwner = oo.getFocusOwner()) != null) {
            focusPropertyManager = ((androidx.compose.ui.focus.OooO00o) focusOwner).OooO0o;
        } else {
            focusPropertyManager = null;
        }
        FocusState state;
        if (focusPropertyManager != null) {
            state = (FocusState) ((Registry) focusPropertyManager.nodes).get(this);
            if (state != null) {
                return state;
            }
        }
        state = this.focusState;
        if (state == null) {
            state = FocusState.Inactive;
        }
        return state;
    }

    /**
     * Writes only into the manager's registry, never the field; a null state fails the requirement
     * check.
     */
    public final void setFocusState(FocusState state) {
        TransactionState focusManager = MiscUtils.getFocusManager(this);
        if (state == null) {
            Assertions.throwRequireFailed("requires a non-null focus state");
            throw null;
        }
        ((Registry) focusManager.nodes).put(this, state);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    /**
     * Active or Captured: the focus owner's OooO00o is called with 8, true, false, then
     * requestFocus runs on this node. ActiveParent: set to Inactive inside a manager transaction.
     * Inactive: nothing. After the switch the field is cleared so a later initializeFocusState
     * recomputes.
     */
    @Override
    public final void onDetach() {
        switch (getFocusState()) {
            case Active:
            case Captured: {
                ((androidx.compose.ui.focus.OooO00o) ((ComposeHost) CursorReader.getComposeHost(this)).getFocusOwner()).OooO00o(8, true, false);
                MiscUtils.requestFocus(this);
                break;
            }
            case ActiveParent: {
                TransactionState focusManager = MiscUtils.getFocusManager(this);
                try {
                    if (focusManager.initialized) {
                        TransactionState.flushCallbacks(focusManager);
                    }
                    focusManager.initialized = true;
                    setFocusState(FocusState.Inactive);
                } finally {
                    TransactionState.commitNodes(focusManager);
                }
                break;
            }
            default:
                break;
        }
        this.focusState = null;
    }

    /**
     * Visits every ancestor with bit 32 up to the root, with no early stop, calling getProvider on
     * each ModifierLocalConsumer among them; an unattached node fails the precondition before the
     * traversal check is reached.
     */
    public final void refreshModifierLocals() {
        if (!getNode().isAttached()) {
            Assertions.throwPreconditionFailed("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!getNode().isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        NodeBase parent$ui_release = getNode().getParent$ui_release();
        FocusNode layoutNode = CursorReader.getLayoutNode(this);
        while (layoutNode != null) {
            if ((((NodeBase) layoutNode.options.node).getAggregateChildKindSet$ui_release() & 32) != 0) {
                for (; parent$ui_release != null; parent$ui_release = parent$ui_release.getParent$ui_release()) {
                    if ((parent$ui_release.getKindSet$ui_release() & 32) != 0) {
                        for (NodeBase candidate = parent$ui_release; candidate != null; candidate = null) {
                            if (candidate instanceof ModifierLocalConsumer) {
                                ((ModifierLocalConsumer) candidate).getProvider();
                            } else {
                                candidate.getKindSet$ui_release();
                            }
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            if (layoutNode != null && layoutNode.options != null) {
                parent$ui_release = (TailNode) layoutNode.options.next;
                continue;
            }
            parent$ui_release = null;
        }
    }
}
