/*
 * Builds a lookup table from each AssetType ordinal to a small case number, Image 1 through
 * Unsupported 4, so a switch can branch on an int.
 */
package com.ralrazo.event.miagenda;

import com.microsoft.clarity.models.AssetType;

public abstract class AssetTypeMapping {
    public static final int[] $SwitchMap$com$microsoft$clarity$models$AssetType;

    // Maps AssetType ordinals to switch case numbers
    static {
        // The array is sized by the enum, so any constant not listed below keeps the default 0.
        int[] switchMap = new int[AssetType.values().length];
        switchMap[AssetType.Image.ordinal()] = 1;
        switchMap[AssetType.Typeface.ordinal()] = 2;
        switchMap[AssetType.Web.ordinal()] = 3;
        switchMap[AssetType.Unsupported.ordinal()] = 4;
        $SwitchMap$com$microsoft$clarity$models$AssetType = switchMap;
    }
}
