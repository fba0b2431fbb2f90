package com.ralrazo.event.miagenda;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept under string keys; InvokeAction kind 1 removes a key from its backend.
 */
public class KeyedStore {
    public final Map<String, Object> backend = new HashMap<>();
}
