/*
 * Mutable record for one item: item, kind and the expandable flag are fixed at construction. The
 * panes of type fo, weight, children, position, count and the boolean states are left for other
 * code to set.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;

public final class ItemHolder2 {
    public final boolean expandableFlag;
    public final fo item;
    public final int kind;

    public fo bottomPane;
    public float weight;
    public fo startPane;
    public fo endPane;

    public ArrayList children;
    public int position;
    public int count;

    public fo topPane;

    public fo leftPane;
    public boolean enabled;
    public fo rightPane;

    public boolean pinned;
    public boolean checked;
    public boolean visible;

    public ItemHolder2(fo item, int kind, boolean expandable) {
        this.item = item;
        this.kind = kind;
        this.expandableFlag = expandable;
        this.weight = 0.0f;

    }

}
