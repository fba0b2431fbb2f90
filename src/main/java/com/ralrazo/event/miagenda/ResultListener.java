/*
 * Callback interface that receives one Releasable through onResult.
 */
package com.ralrazo.event.miagenda;

public interface ResultListener extends ListenerBase {
    void onResult(Releasable releasable);
}
