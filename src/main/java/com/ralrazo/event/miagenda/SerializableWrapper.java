/*
 * Base for serializable types that hold a CompiledGradient. The delegate is transient, so default
 * Java serialization does not write it.
 */
package com.ralrazo.event.miagenda;

import java.io.Serializable;

public abstract class SerializableWrapper extends ImmutableBase implements Serializable {
    private static final long serialVersionUID = 0;
    public final transient CompiledGradient delegate;

    public SerializableWrapper(CompiledGradient compiledGradient) {
        this.delegate = compiledGradient;
    }
}
