package com.ralrazo.event.miagenda;

/**
 * Direction of text flow, either left-to-right or right-to-left.
 */
public enum cv0 {
    /**
     * The direction in which text flows in Ltr text, from left to right.
     */
    Ltr,

    /**
     * The direction in which text flows in Rtl text, from right to left.
     */
    Rtl;
}
