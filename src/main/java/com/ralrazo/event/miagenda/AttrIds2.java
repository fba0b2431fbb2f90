package com.ralrazo.event.miagenda;

// Styleable attribute id arrays
public abstract class AttrIds2 {
    /**
     * Attributes are read by index into these arrays, so keep element order.
     */
    public static final int[] attrIdsPrimary   = { 2130969218, 2130969670 };
    // Android layout_gravity followed by app attributes
    public static final int[] attrIdsSecondary = {
            android.R.attr.layout_gravity,
            2130969229, 2130969230,
            2130969231, 2130969280,
            2130969290, 2130969291
    };
}
