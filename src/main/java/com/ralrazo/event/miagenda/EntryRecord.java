/*
 * Mutable record that groups a tag, label, timestamp, dimensions, a sizes array and a TreeMap
 * cache.
 */
package com.ralrazo.event.miagenda;

import java.util.TreeMap;

public final class EntryRecord {
    public final String tag;
    public final String label;
    public final long timestamp;
    public long offset;
    public int count;
    public final int width;
    public final int height;
    public int[] sizes;
    public final TreeMap cache;

    public EntryRecord(String str, String str2, long j, int i, int i2, int i3, int[] iArr, TreeMap treeMap) {
        this.tag = str;
        this.label = str2;
        this.timestamp = j;
        // offset always starts at zero whatever the arguments are; offset, count and sizes can
        // change later.
        this.offset = 0;
        this.count = i;
        this.width = i2;
        this.height = i3;
        this.sizes = iArr;
        this.cache = treeMap;
    }
}
