package com.ralrazo.event.miagenda;

/**
 * Kinds of database open-helper callbacks.
 */
public enum DbCallbackType {
    /**
     * Declaration order fixes each ordinal, so reordering changes any mapping built from ordinals.
     */
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
