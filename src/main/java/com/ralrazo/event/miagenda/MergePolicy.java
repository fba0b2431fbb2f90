package com.ralrazo.event.miagenda;

/** How a child's semantics value merges into its parent's (compose semantics merge policies). */
public interface MergePolicy {

    /** The parent's value stays; the child's is taken only where the parent has none. */
    MergePolicy CHILD_WINS_IF_PARENT_UNSET = (parentValue, childValue) -> parentValue == null ? childValue : parentValue;

    /** Actions: the parent's action stays, a child's action fills in where the parent has none. */
    MergePolicy ACTION_MERGE = CHILD_WINS_IF_PARENT_UNSET;

    Object merge(Object parentValue, Object childValue);
}
