package com.ralrazo.event.miagenda;

import java.util.Collection;

/**
 * Abstract type that declares Collection and MutableMapMarker without implementing any members.
 */
public abstract class BaseCollection implements Collection, MutableMapMarker {
}
