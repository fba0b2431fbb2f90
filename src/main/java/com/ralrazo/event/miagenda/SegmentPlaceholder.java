/*
 * Final subclass of CheckUtils that adds no members of its own.
 */
package com.ralrazo.event.miagenda;

public final class SegmentPlaceholder extends CheckUtils {
}
