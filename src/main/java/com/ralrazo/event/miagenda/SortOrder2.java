/*
 * Sort direction enum with exactly two constants.
 */
package com.ralrazo.event.miagenda;

public enum SortOrder2 {
    ASCENDING,
    DESCENDING
}
