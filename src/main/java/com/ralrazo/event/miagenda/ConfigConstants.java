package com.ralrazo.event.miagenda;

/**
 * Reading CONFIG_VALUE initializes this class.
 */
public abstract class ConfigConstants {
    public static final int CONFIG_VALUE;

    static {
        CONFIG_VALUE = 0;
    }
}
