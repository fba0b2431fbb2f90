package com.ralrazo.event.miagenda;

/**
 * Build id of a native library for one architecture, the abstract side: ArchBuildInfoValue is the value.
 */
public abstract class ArchBuildInfo {
}
