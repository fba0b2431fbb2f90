package com.ralrazo.event.miagenda;

/**
 * Holds the screen whose search field collapses (SelectTimeZoneAct), for TimeZoneSearchListener.
 */
public final class CollapseState {
    public final Object host;

    public CollapseState(Object host) {
        this.host = host;
    }
}
