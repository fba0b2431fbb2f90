/*
 * Immutable rectangle of four float edges plus an int id.
 */
package com.ralrazo.event.miagenda;

public final class Bounds {
    public final int id;
    public final float bottom;
    public final float top;
    public final float left;
    public final float right;

    /**
     * Arguments run left, top, right, bottom and then id, which is not the order of the fields.
     */
    public Bounds(float f2, float f3, float f4, float f5, int i) {
        this.id = i;
        this.bottom = f5;
        this.top = f3;
        this.left = f2;
        this.right = f4;
    }
}
