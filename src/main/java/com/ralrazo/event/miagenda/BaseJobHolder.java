/*
 * Abstract subclass of AbstractJobHolder that declares no members.
 */
package com.ralrazo.event.miagenda;

public abstract class BaseJobHolder extends AbstractJobHolder {
}
