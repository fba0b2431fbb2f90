/*
 * Kotlin-style map builders over PathRemapper pairs, whose first and second fields become key and
 * value. Several builders choose the smallest fitting form: the shared empty map for no pairs, a
 * singleton map for one, and a presized hash or linked map otherwise. The presizing comes from
 * mapCapacity and avoids rehashing while filling.
 */
package com.ralrazo.event.miagenda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils {
    /**
     * A null result is ambiguous, so containsKey tells a key mapped to null, which is returned as
     * null, apart from an absent key, which throws.
     */
    public static Object getOrFail(HashMap hashMap, Object key) {
        NullChecks.checkParameter(hashMap, "<this>");
        Object obj = hashMap.get(key);
        if (obj == null && !hashMap.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return obj;
    }

    public static HashMap mapOfPairs(PathRemapper... pairs) {
        HashMap hashMap = new HashMap(mapCapacity(pairs.length));
        putAllPairs(hashMap, pairs);
        return hashMap;
    }

    /**
     * Sizes a table for a 0.75 load factor. Counts 0 to 2 give n+1. For example, 3 pairs give
     * 3/0.75+1 = 5. Counts from 2^30 upward give Integer.MAX_VALUE, and negative input is returned
     * unchanged.
     */
    public static int mapCapacity(int i) {
        if (i >= 0) {
            if (i < 3) {
                return i + 1;
            }
            return i < 1073741824 ? (int) ((i / 0.75f) + 1.0f) : Integer.MAX_VALUE;
        }
        return i;
    }

    public static Map mapOfPair(PathRemapper pair) {
        NullChecks.checkParameter(pair, "pair");
        Map singletonMap = Collections.singletonMap(pair.first, pair.second);
        NullChecks.checkExpressionValue(singletonMap, "singletonMap(...)");
        return singletonMap;
    }

    /**
     * Keeps insertion order. A repeated key takes the later value but keeps its first position.
     */
    public static Map linkedMapOf(PathRemapper... pairs) {
        if (pairs.length > 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity(pairs.length));
            putAllPairs(linkedHashMap, pairs);
            return linkedHashMap;
        }
        return kotlin.collections.MapsKt.emptyMap();
    }

    /**
     * Never changes the input map. A non-empty map is copied before the pair is added, and an
     * existing key in the copy is replaced.
     */
    public static Map plusPair(Map map, PathRemapper pair) {
        NullChecks.checkParameter(map, "<this>");
        Map mapOfPair;
        if (map.isEmpty()) {
            mapOfPair = mapOfPair(pair);
        } else {
            LinkedHashMap linkedHashMap = new LinkedHashMap(map);
            linkedHashMap.put(pair.first, pair.second);
            mapOfPair = linkedHashMap;
        }
        return mapOfPair;
    }

    /**
     * When keys repeat, the last pair wins.
     */
    public static final void putAllPairs(HashMap hashMap, PathRemapper[] pairs) {
        for (PathRemapper pair : pairs) {
            hashMap.put(pair.first, pair.second);
        }
    }

    /**
     * Branches on size: zero gives the shared empty map, one gives a singleton map, and more give
     * a presized linked map in list order.
     */
    public static Map toMap(ArrayList arrayList) {
        Map mapOfPair;
        int size = arrayList.size();
        if (size != 0) {
            if (size != 1) {
                mapOfPair = new LinkedHashMap(mapCapacity(arrayList.size()));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    PathRemapper pair = (PathRemapper) it2.next();
                    mapOfPair.put(pair.first, pair.second);
                }
            } else {
                mapOfPair = mapOfPair((PathRemapper) arrayList.get(0));
            }
            return mapOfPair;
        }
        return kotlin.collections.MapsKt.emptyMap();
    }

    /**
     * Uses the same size split for an existing map. With two or more entries it returns a new
     * linked copy, so the result is never the input object.
     */
    public static Map optimizeToSingleton(Map map) {
        NullChecks.checkParameter(map, "<this>");
        int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return toLinkedMap(map);
            }
            NullChecks.checkParameter(map, "<this>");
            Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
            Map singletonMap = Collections.singletonMap(entry.getKey(), entry.getValue());
            NullChecks.checkExpressionValue(singletonMap, "with(...)");
            return singletonMap;
        }
        return kotlin.collections.MapsKt.emptyMap();
    }

    public static LinkedHashMap toLinkedMap(Map map) {
        NullChecks.checkParameter(map, "<this>");
        return new LinkedHashMap(map);
    }
}
