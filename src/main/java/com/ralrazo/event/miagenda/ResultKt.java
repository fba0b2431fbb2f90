package com.ralrazo.event.miagenda;

import android.widget.EditText;

/** The app's calls into kotlin.ResultKt, and the trimmed text of an EditText. */
public final class ResultKt {

    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The field's text without leading and trailing white space. */
    public static String Oooo000(EditText editText) {
        return kotlin.text.StringsKt.trim((CharSequence) editText.getText().toString()).toString();
    }
}
