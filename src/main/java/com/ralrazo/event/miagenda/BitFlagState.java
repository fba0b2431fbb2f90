/*
 * Holds a bit mask of flags in an atomic integer that starts at 0. Subclasses supply createState
 * and apply. combine returns null unless it is overridden.
 */
package com.ralrazo.event.miagenda;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitFlagState {
    public final FlagHolder flags = new FlagHolder(0);

    public abstract TreeNode2 createState();

    public final boolean hasFlag(int mask) {
        return (mask & this.flags.get()) != 0;
    }

    public TreeNode2 combine(TreeNode2 existing, TreeNode2 incoming, TreeNode2 fallback) {
        return null;
    }

    public final void setFlag(int flag) {
        AtomicInteger flagRef;
        int old;
        int updated;
        // Repeats the compare-and-set until no other thread has changed the mask in between. It
        // returns early if any bit of flag is already set, so with old 0b01 and flag 0b11, bit
        // 0b10 stays clear.
        do {
            flagRef = this.flags;
            old = flagRef.get();
            if ((old & flag) != 0) {
                return;
            }
            updated = old | flag;
        } while (!flagRef.compareAndSet(old, updated));
    }

    public abstract void apply(TreeNode2 state);
}
