/*
 * Empty marker interface declaring no members.
 */
package com.ralrazo.event.miagenda;

public interface Marker6{
}
