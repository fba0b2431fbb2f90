package com.ralrazo.event.miagenda;

import java.io.Serializable;

/**
 * A value that may be absent: isPresent tells whether there is one, get returns it.
 */
public abstract class Optional implements Serializable {
    private static final long serialVersionUID = 0;

    public abstract boolean isPresent();

    public abstract Object get();
}
