package com.ralrazo.event.miagenda;

/**
 * A listener handed to a TypedComponent, or registered through OneSignalHelper.addObserver; neither
 * calls a member through this type.
 */
public interface ActionTarget {
}
