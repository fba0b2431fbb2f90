/*
 * A static lookup from key to index, filled once when the class loads. The keys cover 0 through 20
 * exactly once, and each maps to an index from 1 to 21.
 */
package com.ralrazo.event.miagenda;

import android.util.SparseIntArray;

public abstract class ViewIdToIndex {
    /**
     * SparseIntArray.get returns 0 for an absent key by default. Because every stored index is at
     * least 1, a result of 0 means the key is unmapped.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();

    static {
        // The keys are not appended in ascending order. For such keys, append falls back to put,
        // which keeps the array sorted. For example, get(0) returns 9.
        indexByViewId.append(13, 1);
        indexByViewId.append(11, 2);
        indexByViewId.append(14, 3);
        indexByViewId.append(10, 4);
        indexByViewId.append(19, 5);
        indexByViewId.append(17, 6);
        indexByViewId.append(16, 7);
        indexByViewId.append(20, 8);
        indexByViewId.append(0, 9);
        indexByViewId.append(9, 10);
        indexByViewId.append(5, 11);
        indexByViewId.append(6, 12);
        indexByViewId.append(7, 13);
        indexByViewId.append(15, 14);
        indexByViewId.append(3, 15);
        indexByViewId.append(4, 16);
        indexByViewId.append(1, 17);
        indexByViewId.append(2, 18);
        indexByViewId.append(8, 19);
        indexByViewId.append(12, 20);
        indexByViewId.append(18, 21);
    }
}
