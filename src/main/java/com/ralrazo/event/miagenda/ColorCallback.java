/*
 * Declares a subtype of BaseCallback that adds no members of its own.
 */
package com.ralrazo.event.miagenda;

public interface ColorCallback extends BaseCallback {
}
