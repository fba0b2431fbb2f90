/*
 * Exposes one shared, public, mutable int array holding a single attribute id.
 */
package com.ralrazo.event.miagenda;

public abstract class AttrIds3 {
    public static final int[] attrIds = {2130968973};
}
