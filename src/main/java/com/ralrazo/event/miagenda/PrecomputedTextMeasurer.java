/*
 * Recognizes text already measured by PrecomputedText or its compat wrapper, and reports it as a
 * custom sequence.
 */
package com.ralrazo.event.miagenda;

import android.text.PrecomputedText;

public final class PrecomputedTextMeasurer extends AppRuntimeHelper {
    public PrecomputedTextMeasurer(int i) {
        super(i);
    }

    @Override
    public final boolean isCustomSequence(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText || (charSequence instanceof androidx.core.text.PrecomputedTextCompat);
    }
}
