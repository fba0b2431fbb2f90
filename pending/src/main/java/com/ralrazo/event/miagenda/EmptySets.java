/*
 * Holds one shared constant, the emptySet field looked up on EmptySetOwner.
 */
package com.ralrazo.event.miagenda;

public abstract class EmptySets {
    public static final AutoSizeBase EMPTY_SET = BundleCompat2.lookupField(EmptySetOwner.class, "emptySet");
}
