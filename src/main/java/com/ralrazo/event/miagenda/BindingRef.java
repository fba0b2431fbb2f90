package com.ralrazo.event.miagenda;

import java.io.Closeable;

/**
 * Binds the arguments of a compiled SQL statement by their 1-based index.
 */
public interface BindingRef extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(double value, int index);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
