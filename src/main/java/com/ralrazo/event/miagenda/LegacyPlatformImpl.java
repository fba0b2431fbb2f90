package com.ralrazo.event.miagenda;

/**
 * SdkSelector's pick below API 34.
 */
public final class LegacyPlatformImpl extends PlatformImpl {
}
