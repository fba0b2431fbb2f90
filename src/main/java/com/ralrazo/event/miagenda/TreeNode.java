package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.List;

/**
 * A key path into an animation's layers and contents: one name per depth, where "*" matches any
 * one name and "**" any number of them. scope is the content that the path resolved to.
 */
public final class TreeNode {
    public final List<String> keys;
    public LayerBase scope;

    public TreeNode(TreeNode other) {
        this.keys = new ArrayList<>(other.keys);
        this.scope = other.scope;
    }

    /**
     * Whether the path ends at this depth with this name, so the content so named is what it
     * resolves to. A trailing "**" also lets the name before it end the path.
     */
    public final boolean matches(int depth, String name) {
        int size = this.keys.size();
        if (depth >= size) {
            return false;
        }
        boolean lastDepth = depth == size - 1;
        boolean endsWithGlobstar = this.keys.get(size - 1).equals("**");
        String key = this.keys.get(depth);
        if (!key.equals("**")) {
            boolean nameMatches = key.equals(name) || key.equals("*");
            return nameMatches && (lastDepth || (depth == size - 2 && endsWithGlobstar));
        }
        if (!lastDepth && this.keys.get(depth + 1).equals(name)) {
            return depth == size - 2 || (depth == size - 3 && endsWithGlobstar);
        }
        if (lastDepth) {
            return true;
        }
        return depth + 1 >= size - 1 && this.keys.get(depth + 1).equals(name);
    }
}
