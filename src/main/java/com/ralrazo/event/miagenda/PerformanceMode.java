/*
 * Two modes, LOW_POWER then HIGH_SPEED; declaration order fixes their ordinals.
 */
package com.ralrazo.event.miagenda;

public enum PerformanceMode {
    LOW_POWER, HIGH_SPEED
}
