/*
 * Names a font by family, style and fallback. typeface is the only mutable field and stays null
 * until a caller assigns it.
 */
package com.ralrazo.event.miagenda;

import android.graphics.Typeface;

public final class FontSpec
{
    public final String fallbackName;
    public final String familyName;
    public final String styleName;
    public Typeface typeface;

    public FontSpec(final String familyName, final String styleName, final String fallbackName) {
        this.familyName = familyName;
        this.styleName = styleName;
        this.fallbackName = fallbackName;
    }
}
