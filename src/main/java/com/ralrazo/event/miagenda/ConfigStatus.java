/*
 * A result status with two values: OK or BAD_CONFIG.
 */
package com.ralrazo.event.miagenda;

public enum ConfigStatus {
    OK,
    BAD_CONFIG
}
