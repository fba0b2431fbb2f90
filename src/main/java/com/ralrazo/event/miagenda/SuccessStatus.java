/*
 * Assertions subtype whose only behaviour of its own is rendering as the fixed text SUCCESS.
 */
package com.ralrazo.event.miagenda;

public final class SuccessStatus extends Assertions {
    @Override
    public final String toString() {
        String status = "SUCCESS";
        return status;
    }
}
