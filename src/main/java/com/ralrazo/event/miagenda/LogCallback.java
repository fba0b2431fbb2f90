package com.ralrazo.event.miagenda;

/** A logger's role as a callback; its users hold it only as a type. */
public interface LogCallback {
}
