/*
 * Plain mutable holder with no behaviour: two lists, generic data slots, start and end
 * coordinates, a scale, a column count, flags and an anchor view.
 */
package com.ralrazo.event.miagenda;

import android.view.View;

import java.util.ArrayList;

public final class ScreenState {
    public ArrayList itemsB;
    public ArrayList itemsA;
    public Object dataC;
    public Object dataD;
    public Object dataE;
    public boolean enabled;
    public boolean animating;
    public float scale;
    public int startX;
    public Object tag;
    public int startY;
    public int columnCount;
    public int endX;
    public int endY;
    /**
     * Boxed Booleans, so null is a third value besides true and false.
     */
    public Boolean flagA;
    public Boolean flagB;
    public View anchorView;
    public Object dataA;
    public Object dataB;
}
