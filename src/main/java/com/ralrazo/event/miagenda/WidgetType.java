/*
 * Widget kind fixed at the value 5, which toString, hashCode and equals all rely on.
 */
package com.ralrazo.event.miagenda;

public final class WidgetType {
    public static final boolean sameKind(int a, int b) {
        return a == b;
    }

    @Override
    public final String toString() {
        // Only sameKind(5, 5) holds, so the result is always "Image".
        return sameKind(5, 0) ? "Button" : sameKind(5, 1) ? "Checkbox" : sameKind(5, 2) ? "Switch" : sameKind(5, 3) ? "RadioButton" : sameKind(5, 4) ? "Tab" : sameKind(5, 5) ? "Image" : sameKind(5, 6) ? "DropdownList" : "Unknown";
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(5);
    }

    @Override
    public final boolean equals(Object other) {
        // Any two WidgetType instances are equal, which matches the constant hash code.
        return other instanceof WidgetType;
    }
}
