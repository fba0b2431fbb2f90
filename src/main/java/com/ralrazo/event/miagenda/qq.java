package com.ralrazo.event.miagenda;

/** kotlinx.coroutines.CoroutineScope under its shortened name. */
public interface qq extends kotlinx.coroutines.CoroutineScope {
}
