package com.ralrazo.event.miagenda;

/**
 * Only two modes exist, so a switch over them covers every case.
 */
public enum ContentMode {
    SHOW_ORIGINAL,
    SHOW_TRANSLATED
}
