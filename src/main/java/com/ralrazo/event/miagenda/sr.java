package com.ralrazo.event.miagenda;

/**
 * Crash report custom attribute, the abstract side: CustomAttribute is the value that the report holds.
 */
public abstract class sr {
}
