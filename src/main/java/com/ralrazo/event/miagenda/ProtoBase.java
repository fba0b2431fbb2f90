package com.ralrazo.event.miagenda;

/**
 * Abstract base type with no members of its own.
 */
public abstract class ProtoBase {

}
