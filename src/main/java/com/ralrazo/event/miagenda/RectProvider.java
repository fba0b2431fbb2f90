/*
 * A Rect source that each subclass computes in getRect.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Rect;

public abstract class RectProvider {
    public abstract Rect getRect();
}
