/*
 * A mutable holder for an anchor view with its four edges, an offset and a gravity, with no logic
 * of its own.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

public final class AnchorInfo {
    public int top;
    public int right;
    public int bottom;
    public int offset;
    public int gravity;
    public View anchorView;
    public int left;
}
