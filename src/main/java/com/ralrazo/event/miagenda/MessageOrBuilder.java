/*
 * Declares two queries: the type's default LiteMessage2 instance and an initialization check.
 */
package com.ralrazo.event.miagenda;

public interface MessageOrBuilder {
    LiteMessage2 getDefaultInstanceForType();

    boolean isInitialized();
}
