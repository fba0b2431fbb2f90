/*
 * Holds twelve attribute ids in one fixed order; an id's index is its position in the array.
 */
package com.ralrazo.event.miagenda;

public abstract class StyleableAttrs {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969228, 2130969554, 2130969613, 2130969651};
}
