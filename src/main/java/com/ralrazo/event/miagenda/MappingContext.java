package com.ralrazo.event.miagenda;

/** Context that a ResultMapper maps under (a coroutine continuation in the callers); its users read no member of it. */
public interface MappingContext {
}
