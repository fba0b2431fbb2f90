/*
 * Adds the RandomAccess and TaggedMarker markers to oo0o0Oo and declares no members.
 */
package com.ralrazo.event.miagenda;

import java.util.RandomAccess;

public abstract class AbstractOrderedList extends oo0o0Oo implements RandomAccess, TaggedMarker {
}
