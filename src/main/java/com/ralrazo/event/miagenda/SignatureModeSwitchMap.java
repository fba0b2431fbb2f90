/*
 * Builds an int table at class initialization, indexed by IntEncoding ordinal and sized from
 * values() so every constant present has a slot. Looking up a constant's ordinal yields DEFAULT 1,
 * SIGNED 2 and FIXED 3, whatever order the enum declares them in.
 */
package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.proto.Protobuf.IntEncoding;

/**
 * Maps IntEncoding ordinals to case numbers 1 to 3. Constants absent at runtime keep slot 0.
 */
public abstract class SignatureModeSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$IntegerEncoding = new int[IntEncoding.values().length];

    static {
        try {
            $SwitchMap$com$calendar$event$miagenda$IntegerEncoding[IntEncoding.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$IntegerEncoding[IntEncoding.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$IntegerEncoding[IntEncoding.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
