package com.ralrazo.event.miagenda;

import java.io.Serializable;

/**
 * A serializable container of the entries map and the number of values in it; ZeroInstance is
 * the empty one.
 */
public abstract class SizedContainer implements Serializable {
    private static final long serialVersionUID = 0L;
    public final transient CompiledGradient map;
    public final transient int size;

    public SizedContainer(CompiledGradient map, int size) {
        this.map = map;
        this.size = size;
    }
}
