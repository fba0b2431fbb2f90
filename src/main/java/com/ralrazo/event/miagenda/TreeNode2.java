/*
 * Base for parent-linked nodes that take DepthSource's current depth when created; subclasses
 * provide the parent access.
 */
package com.ralrazo.event.miagenda;

/**
 * Abstract base class for linked records.
 */
public abstract class TreeNode2 {

    public TreeNode2 parent;
    public int depth;

    public TreeNode2() {
        this.depth = DepthSource.current().getDepth();
    }

    public abstract void setParent(TreeNode2 parent);

    public abstract TreeNode2 getParent();
}
