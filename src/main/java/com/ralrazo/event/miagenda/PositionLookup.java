package com.ralrazo.event.miagenda;

/** The item at a position (DispatchLambda 21). */
public interface PositionLookup {
    Object itemAt(int index);
}
