/*
 * Holds four float edges with value equality, a matching hash and a readable text form.
 */
package com.ralrazo.event.miagenda;

/** A rectangle of float edges (compose Rect under a new name). */
public final class FilterValue {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FilterValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilterValue)) {
            return false;
        }
        FilterValue rect = (FilterValue) other;
        // Float.compare counts NaN equal to NaN and keeps 0.0 and -0.0 apart. This matches
        // Float.hashCode, so equal rectangles always share a hash.
        return Float.compare(left, rect.left) == 0 && Float.compare(top, rect.top) == 0
                && Float.compare(right, rect.right) == 0 && Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the four edges in a fixed order with multiplier 31, so swapping two edges
        // usually changes the hash.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
