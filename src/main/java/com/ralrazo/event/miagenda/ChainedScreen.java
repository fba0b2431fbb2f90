package com.ralrazo.event.miagenda;

/** A screen that may have a parent screen to refresh (DispatchLambda3 kind 17). */
public interface ChainedScreen {
    ChainedScreen getParentScreen();

    void refresh();
}
