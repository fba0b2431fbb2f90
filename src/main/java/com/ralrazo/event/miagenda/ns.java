package com.ralrazo.event.miagenda;

/**
 * Crash report user, the abstract side: k8 is the value that the report holds.
 */
public abstract class ns {
}
