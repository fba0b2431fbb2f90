/*
 * Maps each AnchorType ordinal to a case number (START 1, END 2, CENTER 3) for switch statements.
 * Ordinals not listed stay 0.
 */
package com.ralrazo.event.miagenda;

public abstract class AnchorTypeSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$AnchorType = new int[AnchorType.values().length];

    static {
        // Each store has its own try, so a constant that cannot be resolved is skipped.
        try {
            $SwitchMap$com$calendar$event$miagenda$AnchorType[AnchorType.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$AnchorType[AnchorType.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$calendar$event$miagenda$AnchorType[AnchorType.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
