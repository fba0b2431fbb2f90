package com.ralrazo.event.miagenda;

/**
 * The kind of device a SessionInfo describes.
 */
public enum DeviceType {
    UNKNOWN
}
