/*
 * Shared constants: a zero int and an Offset built from two NaN coordinates.
 */
package com.ralrazo.event.miagenda;

public abstract class Defaults2 {
    public final static int DEFAULT_INT = 0;
    public final static long UNSET_OFFSET = androidx.compose.ui.geometry.OffsetKt.Offset(Float.NaN, Float.NaN);
}
