package com.ralrazo.event.miagenda;

/** Where an in-app message shows on the screen. */
public enum BannerPosition {
    TOP_BANNER, BOTTOM_BANNER, CENTER_MODAL, FULL_SCREEN
}
