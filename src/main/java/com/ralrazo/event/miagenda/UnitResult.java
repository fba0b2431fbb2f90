package com.ralrazo.event.miagenda;

/** kotlin.Unit's single value, returned by the app's function objects (kotlin.Unit under a new name). */
public final class UnitResult {

    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
