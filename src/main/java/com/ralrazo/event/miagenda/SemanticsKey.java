package com.ralrazo.event.miagenda;

/** A named semantics property key with the policy that merges a child's value into its parent's (compose SemanticsPropertyKey under a new name). */
public class SemanticsKey {

    public final String name;
    public final MergePolicy mergePolicy;

    public SemanticsKey(String name) {
        this(name, MergePolicy.CHILD_WINS_IF_PARENT_UNSET);
    }

    public SemanticsKey(String name, MergePolicy mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public final Object merge(Object parentValue, Object childValue) {
        return mergePolicy.merge(parentValue, childValue);
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
