/*
 * Exposes a shared, eagerly created DefaultInstanceHolder through the static defaultInstance
 * field.
 */
package com.ralrazo.event.miagenda;

public final class DefaultInstanceHolder extends SingletonBase {
    public static final DefaultInstanceHolder defaultInstance = new DefaultInstanceHolder();
}
