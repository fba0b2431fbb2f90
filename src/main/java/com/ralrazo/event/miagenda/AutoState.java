/*
 * Three-valued mode: an automatic choice beside explicit enabled and disabled.
 */
package com.ralrazo.event.miagenda;

public enum AutoState {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
