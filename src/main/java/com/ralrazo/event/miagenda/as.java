package com.ralrazo.event.miagenda;

/**
 * Crash report signal, the abstract side: v7 is the value that the report holds.
 */
public abstract class as {
}
