package com.ralrazo.event.miagenda;

public final class CallbackWrapper implements ValueObserver, FunctionHolder {
    public final LanguageSelectionCallback function;

    public CallbackWrapper(LanguageSelectionCallback languageSelectionCallback) {
        this.function = languageSelectionCallback;
    }

    @Override
    public final BaseFunction getFunction() {
        return this.function;
    }

    @Override
    public final void onValue(Object obj) {
        this.function.invoke(obj);
    }

    /**
     * Any ValueObserver that is also a FunctionHolder with an equal function compares equal, so
     * two wrappers around one callback match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueObserver) {
            if (obj instanceof FunctionHolder) {
                return this.function.equals(((FunctionHolder) obj).getFunction());
            }
        }
        return false;
    }

    /**
     * Uses the same function as equals, which keeps the two consistent.
     */
    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
