package com.ralrazo.event.miagenda;

/**
 * The argument check TextHelper.checkAll makes on each of its values: a size or index that may
 * not be negative.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static int checkValue(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("negative value: " + value);
        }
        return value;
    }
}
