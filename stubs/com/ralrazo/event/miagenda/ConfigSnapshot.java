package com.ralrazo.event.miagenda;

/**
 * Plain stand-in for remote config's activated-values snapshot, the value its personalization
 * listeners receive with a parameter key (ActionRunnable3 kind 1). Remote config is not served and
 * its stand-in hands no snapshot to listeners, so this carries nothing.
 */
public final class ConfigSnapshot {
}
