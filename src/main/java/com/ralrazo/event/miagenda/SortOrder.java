/*
 * Enum with two values naming an ascending or a descending order.
 */
package com.ralrazo.event.miagenda;

public enum SortOrder {
    ASCENDING,
    DESCENDING
}
