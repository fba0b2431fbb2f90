/*
 * Shares one static map whose keys are held weakly, so collected keys drop their entries.
 */
package com.ralrazo.event.miagenda;

import java.util.WeakHashMap;

public abstract class ViewCompatState {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
