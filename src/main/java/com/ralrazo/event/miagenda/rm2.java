package com.ralrazo.event.miagenda;

/** kotlin.Unit's single value under its shortened name. */
public final class rm2 {

    public static final kotlin.Unit OooO00o = kotlin.Unit.INSTANCE;

    private rm2() {
    }
}
