package com.ralrazo.event.miagenda;

/** Base of a modifier node (compose Modifier.Node under its shortened name); its subclasses call no member of it. */
public abstract class v71 {
}
