/*
 * Four flags. shouldSkip is true unless enabled is set and pinned, hidden and locked are all
 * clear.
 */
package com.ralrazo.event.miagenda;

public final class FlagSet {
    public boolean enabled;
    public boolean pinned;
    public boolean hidden;
    public boolean locked;

    /**
     * All fields start false, so a new FlagSet is skipped.
     */
    public final boolean shouldSkip() {
        return !enabled || pinned || hidden || locked;
    }
}
