package com.ralrazo.event.miagenda;

/**
 * The read-only list base (oo0o0Oo) under the name AbstractRandomList2 gives it.
 */
public abstract class ListBase extends oo0o0Oo {
}
