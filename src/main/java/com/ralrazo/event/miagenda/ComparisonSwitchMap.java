/*
 * Builds two lookup tables when the class loads, turning an enum constant's ordinal into a fixed
 * case number. TriggerOperator constants map to 1 through 6 and TriggerKind constants to 1 and 2.
 * Any constant not listed keeps slot 0, so the case numbers do not depend on the enums'
 * declaration order.
 */
package com.ralrazo.event.miagenda;

public abstract class ComparisonSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$TriggerOperator = new int[TriggerOperator.values().length];
    public static final int[] $SwitchMap$com$calendar$event$miagenda$TriggerKind;

    static {
        // Each entry has its own try. If a constant is missing at run time, only that entry stays
        // 0 and the others are still filled.
        try {
            $SwitchMap$com$calendar$event$miagenda$TriggerOperator[TriggerOperator.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$TriggerOperator[TriggerOperator.LESS_THAN_OR_EQUAL_TO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$TriggerOperator[TriggerOperator.GREATER_THAN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$TriggerOperator[TriggerOperator.GREATER_THAN_OR_EQUAL_TO.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$TriggerOperator[TriggerOperator.EQUAL_TO.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$TriggerOperator[TriggerOperator.NOT_EQUAL_TO.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        // Sized from the current constants. For example, if SESSION_TIME has ordinal 0, slot 0
        // holds 1.
        $SwitchMap$com$calendar$event$miagenda$TriggerKind = new int[TriggerKind.values().length];
        try {
            $SwitchMap$com$calendar$event$miagenda$TriggerKind[TriggerKind.SESSION_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$TriggerKind[TriggerKind.TIME_SINCE_LAST_IN_APP.ordinal()] = 2;
        } catch (NoSuchFieldError unused8) {
        }
    }
}
