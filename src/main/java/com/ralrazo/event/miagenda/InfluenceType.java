package com.ralrazo.event.miagenda;

/** How a notification or in-app message influenced a session. */
public enum InfluenceType {
    DIRECT, INDIRECT, UNATTRIBUTED, DISABLED
}
