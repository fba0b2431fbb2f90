/*
 * Final subclass of ScatterIterator that declares no members of its own.
 */
package com.ralrazo.event.miagenda;

public final class CustomView extends ScatterIterator {
}
