/*
 * Adapts a LanguageSelectionCallback to an androidx Observer: each onChanged value is passed
 * straight to the callback's invoke. Equality and hash follow the wrapped callback, so a new
 * wrapper around the same callback matches an earlier one, for example when removing an observer.
 */
package com.ralrazo.event.miagenda;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public class CallbackWrapper implements Observer, FunctionAdapter {
    public final LanguageSelectionCallback function;

    public CallbackWrapper(LanguageSelectionCallback languageSelectionCallback) {
        this.function = languageSelectionCallback;
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Any Observer that is also a FunctionAdapter with an equal function compares equal, so
     * two wrappers around one callback match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Observer) {
            if (obj instanceof FunctionAdapter) {
                return this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only the wrapped function, keeping it consistent with equals.
        return this.function.hashCode();
    }
}
