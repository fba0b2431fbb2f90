package com.ralrazo.event.miagenda;

/**
 * The open-helper callback that was running when opening a database failed.
 */
public enum DbEventType {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
