/*
 * Static helper that sets the spatialization behaviour value on an AudioAttributes builder.
 */
package com.ralrazo.event.miagenda;

import android.media.AudioAttributes;

public abstract class AudioAttributesCompat {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
