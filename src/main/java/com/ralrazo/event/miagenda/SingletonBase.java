package com.ralrazo.event.miagenda;

/**
 * Base of a type that keeps one shared instance (DefaultInstanceHolder); it holds no state.
 */
public abstract class SingletonBase {
}
