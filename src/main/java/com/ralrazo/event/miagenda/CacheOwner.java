package com.ralrazo.event.miagenda;

import java.util.HashMap;

/** Owner of a resource cache that ComponentTrimCallbacks clears under the owner's lock (compose internals). */
public class CacheOwner {

    public final HashMap cache = new HashMap();
}
