/*
 * Declares an accessor contract that copies, lists and stores fields addressed by a long offset,
 * with one shared instance of each of two subclasses as static constants.
 */
package com.ralrazo.event.miagenda;

import java.util.List;

public abstract class FieldAccessor {
    public static final PrimaryFieldAccessor PRIMARY_ACCESSOR = new PrimaryFieldAccessor();
    public static final SecondaryFieldAccessor SECONDARY_ACCESSOR = new SecondaryFieldAccessor();

    public abstract void copyField(FieldKey target, FieldKey source, long offset);

    public abstract List getFieldList(long offset, Object obj);

    public abstract void putField(long offset, Object obj);
}
