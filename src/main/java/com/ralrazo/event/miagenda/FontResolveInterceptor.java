/*
 * Compose PlatformResolveInterceptor that holds a single font weight adjustment. equals and
 * hashCode depend only on that int, so two interceptors with the same adjustment are
 * interchangeable as keys. toString writes the class label and field name, then passes the
 * builder, the value and ')' to CodeHelpers.appendIntThenChar.
 */
package com.ralrazo.event.miagenda;

public final class FontResolveInterceptor implements androidx.compose.ui.text.font.PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontResolveInterceptor) other).fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        return CodeHelpers.appendIntThenChar(sb, this.fontWeightAdjustment, ')');
    }
}
