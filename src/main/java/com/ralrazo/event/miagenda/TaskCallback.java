/*
 * Declares no members; it only extends q61.
 */
package com.ralrazo.event.miagenda;

public interface TaskCallback extends q61 {
}
