/*
 * Abstract base that adds no members of its own to DialogUtils.
 */
package com.ralrazo.event.miagenda;

public abstract class AbstractMessage extends DialogUtils {
}
