/*
 * Lists eight biometric failure kinds, ending with a catch-all UNKNOWN.
 */
package com.ralrazo.event.miagenda;

public enum BiometricError {
    NO_HARDWARE,
    HARDWARE_UNAVAILABLE,
    NO_FINGERPRINTS_REGISTERED,
    SENSOR_FAILED,
    LOCKED_OUT,
    TIMEOUT,
    AUTHENTICATION_FAILED,
    UNKNOWN
}
