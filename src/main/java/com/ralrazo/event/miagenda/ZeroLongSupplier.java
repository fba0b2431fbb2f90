/*
 * LongValueProvider whose getValue returns 0 on every call.
 */
package com.ralrazo.event.miagenda;

public final class ZeroLongSupplier implements LongValueProvider {
    @Override
    public final long getValue() {
        return 0L;
    }
}
