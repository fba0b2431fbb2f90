package com.ralrazo.event.miagenda;

/**
 * Two rotation senses; CounterClockwise is declared first, so its ordinal is 0.
 */
public enum RotationDirection {
   CounterClockwise,
   Clockwise
}
