/*
 * Marks ListBase subclasses as RandomAccess, so generic algorithms may use indexed access.
 */
package com.ralrazo.event.miagenda;

import java.util.RandomAccess;

public abstract class AbstractRandomList2 extends ListBase implements RandomAccess, TaggedMarker {
}
