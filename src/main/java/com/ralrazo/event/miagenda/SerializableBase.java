/*
 * Abstract base that makes subclasses Serializable under a fixed serialVersionUID of 3.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {
    private static final long serialVersionUID = 3;
}
