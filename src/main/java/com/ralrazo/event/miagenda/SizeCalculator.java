package com.ralrazo.event.miagenda;

/**
 * Encoded sizes: the bytes an unsigned varint (the protocol-buffer int encoding the settings
 * store writes) takes for a value.
 */
public final class SizeCalculator {

    private SizeCalculator() {
    }

    public static int sizeOf(int value) {
        if ((value & ~0x7F) == 0) {
            return 1;
        }
        if ((value & ~0x3FFF) == 0) {
            return 2;
        }
        if ((value & ~0x1FFFFF) == 0) {
            return 3;
        }
        if ((value & ~0xFFFFFFF) == 0) {
            return 4;
        }
        return 5;
    }
}
