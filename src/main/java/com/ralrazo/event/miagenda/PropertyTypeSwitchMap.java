/*
 * Maps each ConstraintAttribute.AttributeType ordinal to a switch case number so code can branch
 * on the attribute type; types with no entry read 0.
 */
package com.ralrazo.event.miagenda;

import androidx.constraintlayout.widget.ConstraintAttribute;

public abstract class PropertyTypeSwitchMap {
    /**
     * The array is sized from the enum's constant count when the class loads, so every ordinal is
     * a valid index.
     */
    public static final int[] $SwitchMap$com$calendar$event$miagenda$CustomAttributeType = new int[ConstraintAttribute.AttributeType.values().length];

    static {
        // Cases run INT 1, FLOAT 2, COLOR_DRAWABLE 3, COLOR 4, STRING 5, BOOLEAN 6 and DIMENSION
        // 7.
        try {
            $SwitchMap$com$calendar$event$miagenda$CustomAttributeType[ConstraintAttribute.AttributeType.INT_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        // Each assignment sits in its own try, so a constant missing from the runtime enum skips
        // only its own entry and the rest are still filled.
        try {
            $SwitchMap$com$calendar$event$miagenda$CustomAttributeType[ConstraintAttribute.AttributeType.FLOAT_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$CustomAttributeType[ConstraintAttribute.AttributeType.COLOR_DRAWABLE_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$CustomAttributeType[ConstraintAttribute.AttributeType.COLOR_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$CustomAttributeType[ConstraintAttribute.AttributeType.STRING_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$CustomAttributeType[ConstraintAttribute.AttributeType.BOOLEAN_TYPE.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$calendar$event$miagenda$CustomAttributeType[ConstraintAttribute.AttributeType.DIMENSION_TYPE.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
