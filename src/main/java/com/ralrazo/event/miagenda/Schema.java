/*
 * Per-type operations on message objects: writing, merging from a reader, creating, checking
 * initialization, hashing and comparing fields, copying, sizing and making immutable. Messages are
 * passed as plain Object, so each implementation must cast them to its own type.
 */
package com.ralrazo.event.miagenda;

import java.io.IOException;

public interface Schema
{
    void writeTo(final Object message, final CollapseState CollapseState) throws IOException;
    
    void mergeFrom(final Object message, final ProtoReader byteReaderBase, final ExtensionRegistry registry) throws BaseException, MessageException2;
    
    Object newInstance();
    
    boolean isInitialized(final Object message);
    
    int hashFor(final FieldKey message);
    
    boolean isEqualAt(final FieldKey key, final Object message);
    
    void copyField(final FieldKey source, final FieldKey target);
    
    int sizeOf(final MessageBase key);
    
    void makeImmutable(final Object message);
}
