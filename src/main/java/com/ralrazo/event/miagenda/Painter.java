package com.ralrazo.event.miagenda;

public interface Painter extends NodeElement {
    void draw(ExtendedMarker2 extendedMarker2);

    /**
     * No-op by default, so implementers override it only if they react to measurement changes.
     */
    default void onMeasureResultChanged() {
    }
}
