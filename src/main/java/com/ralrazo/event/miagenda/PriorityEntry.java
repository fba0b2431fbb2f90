/*
 * Holds a slot source, a target field type, a priority and enabled and visible flags, and is
 * ordered by priority alone.
 */
package com.ralrazo.event.miagenda;

public final class PriorityEntry implements Comparable {
    public final SlotProvider source;
    public final int priority;
    public final FieldType target;
    public final boolean enabled;
    public final boolean visible;

    public PriorityEntry(SlotProvider source, int priority, FieldType target, boolean enabled, boolean visible) {
        this.source = source;
        this.priority = priority;
        this.target = target;
        this.enabled = enabled;
        this.visible = visible;
    }

    @Override
    public final int compareTo(Object o) {
        PriorityEntry other = (PriorityEntry)o;
        // Ascending order by difference: priorities 2 and 5 compare as -3, so the entry with
        // priority 2 sorts first. The flags and other fields do not affect the order.
        return this.priority - other.priority;
    }
}
