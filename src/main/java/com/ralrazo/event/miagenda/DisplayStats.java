/*
 * Holds per-message display counters and limits as public mutable fields, starting from set
 * defaults or from Java zero defaults, and prints four of them through toString.
 */
package com.ralrazo.event.miagenda;

public final class DisplayStats {
    public long lastDisplayTime;
    public int displayQuantity;
    public int displayLimit;
    public long displayDelay;
    public boolean suppressed;

    public DisplayStats() {
        // The no-argument constructor starts lastDisplayTime at -1 and displayLimit at 1, while
        // the int constructor leaves both at 0.
        this.lastDisplayTime = -1L;
        this.displayQuantity = 0;
        this.displayLimit = 1;
        this.displayDelay = 0L;
        this.suppressed = false;
    }

    @Override
    public final java.lang.String toString() {
        return "OSInAppMessageDisplayStats{lastDisplayTime=" + this.lastDisplayTime + ", displayQuantity=" + this.displayQuantity + ", displayLimit=" + this.displayLimit + ", displayDelay=" + this.displayDelay + '}';
    }

    // Leaves every field at its Java default value.
    public DisplayStats(int i) {}
}
