/*
 * Walks the arguments in order and calls the BindingRef method that matches each value's runtime
 * type, so bindArgs[0] goes to index 1, bindArgs[1] to index 2 and so on.
 */
package com.ralrazo.event.miagenda;

/** Binds a query's arguments to a compiled statement, each by its type, at index 1 on. */
public final class QueryBinder {
    private QueryBinder() {
    }

    public static void bind(BindingRef program, Object[] bindArgs) {
        // A null array binds nothing and is not an error, while a null element binds NULL at its
        // own slot.
        if (bindArgs == null) {
            return;
        }
        for (int i = 0; i < bindArgs.length; i++) {
            Object arg = bindArgs[i];
            int index = i + 1;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                // Float and Double both widen to double, and this binder takes the value before
                // the index, unlike the others.
                program.bindDouble(((Number) arg).doubleValue(), index);
            } else if (arg instanceof Long || arg instanceof Integer || arg instanceof Short || arg instanceof Byte) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                // Booleans are stored as 1 or 0, so true at bindArgs[2] becomes bindLong(3, 1).
                program.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else {
                // Any other type, such as a Character or a List, stops binding here, and the
                // arguments before it stay bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                        + " Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
            }
        }
    }
}
