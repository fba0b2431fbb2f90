package com.ralrazo.event.miagenda;

/** A logger's role as a hook; its users hold it only as a type. */
public interface LogHook {
}
