package com.ralrazo.event.miagenda;

/** The same runtime checks as Intrinsics, under their shortened name. */
public final class mq0 extends Intrinsics {

    private mq0() {
    }
}
