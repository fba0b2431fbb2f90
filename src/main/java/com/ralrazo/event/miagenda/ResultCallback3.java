/*
 * Callback interface whose single method receives a ValueSupplier2.
 */
package com.ralrazo.event.miagenda;

public interface ResultCallback3 {

    void onSupplied(ValueSupplier2 ValueSupplier);
}
