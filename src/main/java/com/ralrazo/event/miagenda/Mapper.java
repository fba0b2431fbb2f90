package com.ralrazo.event.miagenda;

import java.util.Comparator;

/** An ordering that MapperWrapper asks first and whose ties it breaks. */
public interface Mapper extends Comparator {
}
