package com.ralrazo.event.miagenda;

/**
 * Maps IntegerEncoding ordinals to case numbers 1 to 3. Constants absent at runtime keep slot 0.
 */
public abstract class SignatureModeSwitchMap {
    public static final int[] $SwitchMap$com$calendar$event$miagenda$IntegerEncoding = new int[IntegerEncoding.values().length];

    static {
        try {
            $SwitchMap$com$calendar$event$miagenda$IntegerEncoding[IntegerEncoding.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$IntegerEncoding[IntegerEncoding.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$IntegerEncoding[IntegerEncoding.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
