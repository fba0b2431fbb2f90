/*
 * Pooled holder of SQL bind arguments. obtain takes the smallest pooled statement whose capacity
 * covers the request, or creates a new one. The bind methods record a type tag and value per
 * 1-based index in parallel arrays, and bind replays them onto another BindingRef. release returns
 * the statement to the pool and trims it. Tags are 1 null, 2 long, 3 double, 4 string and 5 blob;
 * tag 0 (never bound) is skipped.
 */
package com.ralrazo.event.miagenda;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqlQueryStatement implements StateListener, BindingRef {
    /**
     * Keyed by capacity and guarded by its own monitor. put keeps one statement per capacity,
     * replacing any earlier one.
     */
    public static final TreeMap queryPool = new TreeMap();
    public volatile String query;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;
    public int argCount;
    public final int capacity;

    public static final SqlQueryStatement obtain(int capacity, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        TreeMap map = queryPool;
        synchronized (map) {
            // Example: with pooled capacities 4 and 8, a request for 5 takes the capacity-8
            // statement, while a request for 9 creates a new statement.
            Map.Entry entry = map.ceilingEntry(capacity);
            if (entry != null) {
                map.remove(entry.getKey());
                Object pooled = entry.getValue();
                SqlQueryStatement statement = (SqlQueryStatement) pooled;
                // Only query and argCount are reset, so earlier tags and values stay in the arrays
                // of a reused statement.
                statement.query = query;
                statement.argCount = capacity;
                return statement;
            }
        }
        SqlQueryStatement instance = new SqlQueryStatement(capacity);
        instance.query = query;
        instance.argCount = capacity;
        return instance;
    }

    public SqlQueryStatement(int capacity) {
        this.capacity = capacity;
        // Arrays have capacity + 1 slots so that indices 1 through capacity are valid; slot 0 is
        // unused.
        int size = capacity + 1;
        this.types = new int[size];
        this.longs = new long[size];
        this.doubles = new double[size];
        this.strings = new String[size];
        this.blobs = new byte[size][];
    }

    @Override
    public final void bind(BindingRef binder) {
        int argCount = this.argCount;
        // Replays indices 1 through argCount inclusive; an argCount of 0 binds nothing.
        if (1 <= argCount) {
            int i = 1;
            while (true) {
                int t = this.types[i];
                if (t == 1) {
                    binder.bindNull(i);
                } else if (t == 2) {
                    binder.bindLong(i, this.longs[i]);
                } else if (t == 3) {
                    // bindDouble takes the value before the index, unlike the other bind methods.
                    binder.bindDouble(this.doubles[i], i);
                } else if (t == 4) {
                    String value = this.strings[i];
                    if (value != null) {
                        binder.bindString(i, value);
                    } else {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                } else if (t == 5) {
                    byte[] blob = this.blobs[i];
                    if (blob != null) {
                        binder.bindBlob(i, blob);
                    } else {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                }
                if (i == argCount) {
                    break;
                }
                i += 1;
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final String getLabel() {
        // Throws IllegalStateException if no query has been set.
        String query = this.query;
        if (query != null) {
            return query;
        }
        throw new IllegalStateException("Required value was null.");
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }

    @Override
    public final void bindDouble(double value, int index) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override
    public final void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public final void bindNull(int index) {
        this.types[index] = 1;
    }

    @Override
    public final void bindString(int index, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.types[index] = 4;
        this.strings[index] = value;
    }

    /**
     * Pools this statement under its capacity. Once the pool exceeds 15 entries, it removes size
     * minus 10 of the largest capacities; for example, 16 entries drop the 6 largest, leaving 10.
     */
    public final void release() {
        TreeMap map = queryPool;
        synchronized (map) {
            map.put(this.capacity, this);
            int limit = map.size();
            if (limit > 15) {
                int toRemove = limit - 10;
                Iterator iterator = map.descendingKeySet().iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "queryPool.descendingKeySet().iterator()");
                int i = toRemove;
                while (true) {
                    toRemove = i - 1;
                    if (i <= 0) {
                        break;
                    }
                    iterator.next();
                    iterator.remove();
                    i = toRemove;
                }
            }
        }
    }
}
