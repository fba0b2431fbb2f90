/*
 * Exposes DEFAULT_VALUE, fixed at 0 in the static initializer, which also reads
 * ConfigConstants.CONFIG_VALUE twice without keeping either result.
 */
package com.ralrazo.event.miagenda;

public abstract class Constants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading these forces ConfigConstants to initialize.
        int configValue = ConfigConstants.CONFIG_VALUE;
        int configValueAgain = ConfigConstants.CONFIG_VALUE;
    }
}
