package com.ralrazo.event.miagenda;

/**
 * The two answers of a dialog: its primary (positive) and its secondary button.
 */
public interface ClickTarget {
    void onPrimaryClick();

    void onSecondaryClick();
}
