/*
 * Shared constants giving RecyclerViewFastScroller the default values BEFORE_TRACK and VERTICAL
 * from its two nested types.
 */
package com.ralrazo.event.miagenda;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

public abstract class ScrollerDefaults {
    public static final RecyclerViewFastScroller.OooO0O0 defaultTrackMode = RecyclerViewFastScroller.OooO0O0.BEFORE_TRACK;
    public static final RecyclerViewFastScroller.OooO00o defaultOrientation = RecyclerViewFastScroller.OooO00o.VERTICAL;
}
