/*
 * Static helpers over FieldMap and MapEntryInfo values. Each takes its arguments as plain Object
 * and casts them inside, so an argument of the wrong type fails with ClassCastException. The
 * helpers size a map's entries, read a MapEntryInfo's metadata, check and clear a map's mutable
 * flag, produce an empty mutable map, and merge one map into another.
 */
package com.ralrazo.event.miagenda;

import java.util.Map;
import java.util.Set;

public final class MapFieldUtilsKt {
    /**
     * Adds up the tag size for i plus the encoded size of each entry, combined through
     * TextHelper.sumWithSize. An empty map yields 0.
     */
    public static int computeMapHashCode(int i, Object obj, Object obj2) {
        FieldMap fieldMap = (FieldMap) obj;
        MapEntryInfo entryInfo = (MapEntryInfo) obj2;
        boolean empty = fieldMap.isEmpty();
        int size = 0;
        if (!empty) {
            for (Map.Entry entry : (Set<Map.Entry>) fieldMap.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // The tag is the field number shifted left three bits, so i = 5 gives sizeOf(40).
                // It is recomputed for each entry.
                int tagSize = SizeCalculator.sizeOf(i << 3);
                int entrySize = MapEntryInfo.computeEntrySize(entryInfo.metadata, key, value);
                size = TextHelper.sumWithSize(entrySize, entrySize, tagSize, size);
            }
        }
        return size;
    }

    public static EntryMetadata getUnderlyingMap(Object obj) {
        return ((MapEntryInfo) obj).metadata;
    }

    public static boolean isMutable(Object obj) {
        // Returns true only once the mutable flag has been cleared, as makeImmutable does.
        return !((FieldMap) obj).mutable;
    }

    public static void makeImmutable(Object obj) {
        ((FieldMap) obj).mutable = false;
    }

    public static FieldMap emptyMapField() {
        // Callers receive the result of mutableCopy, not the shared EMPTY instance.
        return FieldMap.EMPTY.mutableCopy();
    }

    public static FieldMap mergeMapFields(Object obj, Object obj2) {
        FieldMap fieldMap = (FieldMap) obj;
        FieldMap fieldMap2 = (FieldMap) obj2;
        // An empty source returns the target unchanged, even when it is immutable. Otherwise an
        // immutable target is swapped for a mutable copy, so callers must use the returned map
        // rather than assume obj itself changed.
        if (!fieldMap2.isEmpty()) {
            if (!fieldMap.mutable) {
                fieldMap = fieldMap.mutableCopy();
            }
            fieldMap.ensureMutable();
            if (!fieldMap2.isEmpty()) {
                fieldMap.putAll(fieldMap2);
            }
        }
        return fieldMap;
    }

    public static FieldMap asMapField(Object obj) {
        return (FieldMap) obj;
    }
}
