/*
 * Two interpolation modes, exponential and linear, with no extra data.
 */
package com.ralrazo.event.miagenda;

public enum InterpolationType {
    EXPONENTIAL,
    LINEAR
}
