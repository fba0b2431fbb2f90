/*
 * Builds, once at class load, a static table that maps packed pairs of color keys to transform
 * objects. It holds three entries: an identity transform from the primary key to itself, and a
 * pair transform in each direction between the primary and secondary keys.
 */
package com.ralrazo.event.miagenda;

import androidx.collection.MutableIntObjectMap;

public abstract class ColorTransformTable {
    // Keys combine two color ids, one of them shifted left by 6 bits.
    public static final MutableIntObjectMap transformMap;

    static {
        ColorKey primary = ColorKeys.PRIMARY;
        int primaryId = primary.id;
        ColorTransform identity = new ColorTransform(primary, primary, 1);
        ColorKey secondary = ColorKeys.SECONDARY;
        int secondaryShifted = secondary.id << 6;
        int primaryKeyId = primary.id;
        ColorPairTransform primaryToSecondary = new ColorPairTransform(primary, secondary, 0);
        int secondaryToPrimaryKey = primaryKeyId << 6 | secondary.id;
        ColorPairTransform secondaryToPrimary = new ColorPairTransform(secondary, primary, 0);
        MutableIntObjectMap emptyMap = MapDefaults.EMPTY;
        MutableIntObjectMap map = new MutableIntObjectMap();
        // The second constructor argument's id goes in the upper bits and the first argument's id
        // in the low six bits. For example, primary to secondary is stored at secondary<<6 |
        // primary. Ids of 64 or more would overlap.
        map.put(primaryId | primaryId << 6, identity);
        map.put(secondaryShifted | primaryKeyId, primaryToSecondary);
        map.put(secondaryToPrimaryKey, secondaryToPrimary);
        transformMap = map;
    }
}
