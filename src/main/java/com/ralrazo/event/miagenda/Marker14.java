/*
 * Empty interface declaring no members for implementers to supply.
 */
package com.ralrazo.event.miagenda;

public interface Marker14 {}
