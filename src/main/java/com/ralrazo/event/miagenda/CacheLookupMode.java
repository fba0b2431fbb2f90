package com.ralrazo.event.miagenda;

/** How a settings read treats the cache file: skip it, or take it even when expired. */
public enum CacheLookupMode {
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION
}
