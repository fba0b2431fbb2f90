/*
 * Final class with no members: its instances carry no state, and it cannot be extended.
 */
package com.ralrazo.event.miagenda;

public final class EmptyHolder3 {}
