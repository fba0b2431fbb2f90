/*
 * Final class with no fields or methods; only its type is usable.
 */
package com.ralrazo.event.miagenda;

public final class EmptyHolder4 {
}
