package com.ralrazo.event.miagenda;

/**
 * The stored result before the first read; a collector never receives it.
 */
public final class Placeholder2 extends Result2 {
}
