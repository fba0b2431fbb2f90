package com.ralrazo.event.miagenda;

/**
 * An event that StubViewHandler.dispatchEvent takes for a view.
 */
public interface ViewEvent {
}
