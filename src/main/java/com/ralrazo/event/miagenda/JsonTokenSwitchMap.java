/*
 * Maps each JsonReader.Token ordinal to a switch case: NUMBER to 1, BEGIN_ARRAY to 2 and
 * BEGIN_OBJECT to 3. Every other token stays 0.
 */
package com.ralrazo.event.miagenda;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonTokenSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$JsonTokenKind = new int[JsonReader.Token.values().length];

    static {
        // Each entry is set in its own try, so a constant missing from the runtime enum skips only
        // that entry.
        try {
            $SwitchMap$com$calendar$event$miagenda$JsonTokenKind[JsonReader.Token.NUMBER.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$JsonTokenKind[JsonReader.Token.BEGIN_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$JsonTokenKind[JsonReader.Token.BEGIN_OBJECT.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
