package com.ralrazo.event.miagenda;

/**
 * The output that a message encodes its fields into.
 */
public abstract class CodedWriter {
}
