/*
 * Six constants: none required, connected, unmetered, not roaming, metered, temporarily unmetered.
 */
package com.ralrazo.event.miagenda;

public enum nd1 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
