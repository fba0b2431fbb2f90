package com.ralrazo.event.miagenda;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Compose's cache of loaded vector resources (ImageVectorCache): each entry is held through a weak
 * reference, and ConfigurationCallbacks prunes or clears it when the configuration or memory changes.
 * The served class keeps its map private, so the callbacks reach this one.
 */
public final class VectorResourceCache {
    public final HashMap<Object, WeakReference<Object>> entries = new HashMap<>();
}
