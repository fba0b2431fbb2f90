/*
 * SuspendProvider that also exposes a current value synchronously through getValue.
 */
package com.ralrazo.event.miagenda;

public interface ValueSupplier extends SuspendProvider {
    Object getValue();
}
