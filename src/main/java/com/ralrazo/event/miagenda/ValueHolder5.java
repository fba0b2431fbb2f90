/*
 * Immutable pairing of a ColorUtils target with an enabled flag, both set at construction.
 */
package com.ralrazo.event.miagenda;

public final class ValueHolder5 {
    public final ColorUtils target;
    public final boolean enabled;

    public ValueHolder5(ColorUtils target, boolean enabled) {
        this.target = target;
        this.enabled = enabled;
    }
}
