package com.ralrazo.event.miagenda;

/**
 * The companion of the read-only list base oo0o0Oo; the list reaches it only to check it is there.
 */
public final class o0ooOOo {
}
