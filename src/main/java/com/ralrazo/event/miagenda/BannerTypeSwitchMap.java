/*
 * Maps each BannerPosition ordinal to a case number for switch statements: TOP_BANNER gives 1,
 * BOTTOM_BANNER gives 2, and any other position stays 0.
 */
package com.ralrazo.event.miagenda;

public abstract class BannerTypeSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$BannerPosition = new int[BannerPosition.values().length];

    static {
        // A NoSuchFieldError leaves that slot at 0 instead of failing class setup.
        try {
            $SwitchMap$com$calendar$event$miagenda$BannerPosition[BannerPosition.TOP_BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$BannerPosition[BannerPosition.BOTTOM_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
