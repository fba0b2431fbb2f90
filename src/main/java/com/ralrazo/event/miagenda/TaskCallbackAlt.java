/*
 * Declares no members; like TaskCallback, it only extends q61.
 */
package com.ralrazo.event.miagenda;

public interface TaskCallbackAlt extends q61 {
}
