/*
 * Mutable holder of layout fields with no methods; each starts at 0, false or null.
 */
package com.ralrazo.event.miagenda;

public final class ViewLayoutState {
    public boolean enabled;
    public ViewBound firstBound;
    public ViewBound lastBound;
    public int count;
    public int mode;
    public int offset;
    public int priority;
    public int startIndex;
    public boolean visible;
    public int endIndex;
}
