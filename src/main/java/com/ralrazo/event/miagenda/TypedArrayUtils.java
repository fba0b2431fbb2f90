/*
 * Static wrapper returning the value type TypedArray reports for the attribute at index i.
 */
package com.ralrazo.event.miagenda;

import android.content.res.TypedArray;

public abstract class TypedArrayUtils {
    public static int getAttributeType(TypedArray typedArray, int i) {
        return typedArray.getType(i);
    }
}
