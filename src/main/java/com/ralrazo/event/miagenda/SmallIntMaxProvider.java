/*
 * Supplies the constant 1073741823, which is 2^30 − 1.
 */
package com.ralrazo.event.miagenda;

public final class SmallIntMaxProvider {

    public int maxSmallInt() {
        return 1073741823;
    }
}
