/*
 * Abstract type that adds no members to CollectionsKt3; it can only be used through subclasses.
 */
package com.ralrazo.event.miagenda;

public abstract class AbstractSqlStatement extends CollectionsKt3 {
}
