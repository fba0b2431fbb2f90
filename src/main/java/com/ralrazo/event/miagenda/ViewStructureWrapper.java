/*
 * Holds one ViewStructure, set by the constructor and never replaced afterwards.
 */
package com.ralrazo.event.miagenda;

import android.view.ViewStructure;

public final class ViewStructureWrapper {
    public final ViewStructure structure;

    public ViewStructureWrapper(ViewStructure viewStructure) {
        this.structure = viewStructure;
    }
}
