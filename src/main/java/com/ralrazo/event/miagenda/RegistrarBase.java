package com.ralrazo.event.miagenda;

/** Base of the push token registrars. */
public abstract class RegistrarBase {
}
