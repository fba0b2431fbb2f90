/*
 * Maps each InfluenceType ordinal to a switch case number: DIRECT to 1, INDIRECT to 2, and every
 * other constant to the array default 0.
 */
package com.ralrazo.event.miagenda;

public abstract class DirectIndirectSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$InfluenceType;

    static {
        int[] ordinals = new int[InfluenceType.values().length];
        ordinals[InfluenceType.DIRECT.ordinal()] = 1;
        ordinals[InfluenceType.INDIRECT.ordinal()] = 2;
        $SwitchMap$com$calendar$event$miagenda$InfluenceType = ordinals;
    }
}
