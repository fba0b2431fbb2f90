/*
 * Singleton that copies a view's accessibility class name, converted to a String, into a
 * ViewStructure's class name.
 */
package com.ralrazo.event.miagenda;

import android.view.View;
import android.view.ViewStructure;

import org.jetbrains.annotations.NotNull;

public final class ViewStructureWriter {

    public static final ViewStructureWriter INSTANCE = new ViewStructureWriter();

    public final void writeClassName(@NotNull ViewStructure structure, @NotNull View view) {
        structure.setClassName(view.getAccessibilityClassName().toString());
    }
}
