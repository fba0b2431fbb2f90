/*
 * Immutable pair of coordinates with a text label.
 */
package com.ralrazo.event.miagenda;

public final class LabeledPoint {
    public final String text;
    public final float x;
    public final float y;

    public LabeledPoint(String str, float f, float f2) {
        this.text = str;
        // The second constructor argument becomes y and the third becomes x, which is the reverse
        // of the field order.
        this.y = f;
        this.x = f2;
    }
}
