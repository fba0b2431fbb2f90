/*
 * Keeps a raw pair of values and resolves them into left and right, swapping the pair when isRtl
 * is set, and records that a value has been set.
 */
package com.ralrazo.event.miagenda;

public final class RangeTracker {
    public int leftValue;
    public int rightValue;
    public int rawLeft;
    public int rawRight;
    public int startValue;
    public int endValue;
    public boolean isRtl;
    public boolean hasBeenSet;

    /**
     * Integer.MIN_VALUE marks an unset side and leaves that side's old value. E.g. with isRtl,
     * setDimensions(5, MIN_VALUE) sets rightValue to 5 and keeps leftValue.
     */
    public final void setDimensions(int i, int i2) {
        this.rawLeft = i;
        this.rawRight = i2;
        this.hasBeenSet = true;
        if (this.isRtl) {
            if (i2 != Integer.MIN_VALUE) {
                this.leftValue = i2;
            }
            if (i != Integer.MIN_VALUE) {
                this.rightValue = i;
                return;
            }
            return;
        }
        if (i != Integer.MIN_VALUE) {
            this.leftValue = i;
        }
        if (i2 != Integer.MIN_VALUE) {
            this.rightValue = i2;
        }
    }
}
