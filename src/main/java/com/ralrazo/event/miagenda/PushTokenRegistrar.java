/*
 * Final subclass of RegistrarBase that adds no members of its own.
 */
package com.ralrazo.event.miagenda;

public final class PushTokenRegistrar extends RegistrarBase {
}
