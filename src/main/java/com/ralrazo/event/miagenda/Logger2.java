package com.ralrazo.event.miagenda;

import java.util.AbstractSet;

/**
 * The app's copy of an immutable set's base class (its sorted array set builds one). The
 * generated component reads level only to load the class before it hands out a set.
 */
public abstract class Logger2<E> extends AbstractSet<E> {
    public static int level;
}
