package com.ralrazo.event.miagenda;

public final class ConvertedPair {

    public final ju0 first;

    public final ju0 second;

    /**
     * Construction fails with ClassCastException if either argument is not a ju0.
     */
    public ConvertedPair(xh0 function0, yh0 function1) {
        this.first = (ju0) function0;
        this.second = (ju0) function1;
    }
}
