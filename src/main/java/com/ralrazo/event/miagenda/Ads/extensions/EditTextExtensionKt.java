/*
 * Returns an EditText's current text as a String after it passes through RegexSplitUtils.trim; a
 * null view throws first.
 */
package com.ralrazo.event.miagenda.Ads.extensions;

import android.widget.EditText;

import com.ralrazo.event.miagenda.Intrinsics;
import com.ralrazo.event.miagenda.RegexSplitUtils;

import org.jetbrains.annotations.NotNull;

public final class EditTextExtensionKt {
    @NotNull
    public static final String getValue(@NotNull EditText $this$value) {
        CharSequence trim;
        Intrinsics.checkNotNullParameter($this$value, "<this>");
        trim = RegexSplitUtils.trim($this$value.getText().toString());
        return trim.toString();
    }
}
