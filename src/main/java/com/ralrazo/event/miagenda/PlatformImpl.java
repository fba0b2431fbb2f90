package com.ralrazo.event.miagenda;

/**
 * The platform implementation that SdkSelector picks once, by SDK level, when it loads.
 */
public abstract class PlatformImpl {
}
