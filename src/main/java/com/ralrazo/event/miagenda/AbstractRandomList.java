/*
 * Abstract base that adds the RandomAccess marker to oo0o0Oo.
 */
package com.ralrazo.event.miagenda;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends oo0o0Oo implements RandomAccess, TaggedMarker {
}
