/*
 * Declares key-path resolution over TreeNode values and attaching a value callback with a
 * ColorFilter and CalendarWriter.
 */
package com.ralrazo.event.miagenda;

import android.graphics.ColorFilter;

import java.util.ArrayList;

public interface KeyPathElement {
    void addValueCallback(ColorFilter colorFilter, CalendarWriter calendarWriter);

    void resolveKeyPath(TreeNode treeNode, int i, ArrayList arrayList, TreeNode treeNode2);
}
