/*
 * Single-method mapping that turns one float into another float.
 */
package com.ralrazo.event.miagenda;

public interface FloatTransform {
    float transform(float v);
}
