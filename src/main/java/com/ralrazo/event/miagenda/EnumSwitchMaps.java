/*
 * Builds two lookup tables, one for InfluenceChannel and one for InfluenceType, each mapping a
 * constant's ordinal to a fixed case number starting at 1, so switch code branches on these
 * numbers rather than on ordinal order.
 */
package com.ralrazo.event.miagenda;

public abstract class EnumSwitchMaps {
    /**
     * Sized by values().length, so every ordinal is a valid index, and any slot not set below
     * stays 0.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$InfluenceChannel = new int[InfluenceChannel.values().length];
    public static final int[] $SwitchMap$com$calendar$event$miagenda$InfluenceType;

    static {
        // Catching NoSuchFieldError lets the class finish loading when this constant does not
        // exist at run time; its slot then stays 0.
        try {
            $SwitchMap$com$calendar$event$miagenda$InfluenceChannel[InfluenceChannel.IAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$InfluenceChannel[InfluenceChannel.NOTIFICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Assigned here rather than at declaration, after the channel table is filled; both tables
        // are set once during class initialization.
        $SwitchMap$com$calendar$event$miagenda$InfluenceType = new int[InfluenceType.values().length];
        try {
            $SwitchMap$com$calendar$event$miagenda$InfluenceType[InfluenceType.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$InfluenceType[InfluenceType.INDIRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$InfluenceType[InfluenceType.UNATTRIBUTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$InfluenceType[InfluenceType.DISABLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
