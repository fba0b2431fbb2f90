package com.ralrazo.event.miagenda;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConvertedPair {

    public final Lambda first;

    public final Lambda second;

    /**
     * Construction fails with ClassCastException if either argument is not a Lambda.
     */
    public ConvertedPair(Function0 function0, Function1 function1) {
        this.first = (Lambda) function0;
        this.second = (Lambda) function1;
    }
}
