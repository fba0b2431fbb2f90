package com.ralrazo.event.miagenda;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * A registry that takes the encoder to use for a type and returns itself for chaining.
 */
public interface TypeAdapterSource {
    TypeAdapterSource registerConverter(Class cls, ObjectEncoder objectEncoder);
}
