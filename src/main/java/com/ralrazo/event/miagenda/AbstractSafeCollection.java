/*
 * An abstract base that combines Collection with CollectionMarker and declares no members.
 */
package com.ralrazo.event.miagenda;

import java.util.Collection;

public abstract class AbstractSafeCollection implements Collection, CollectionMarker {
}
