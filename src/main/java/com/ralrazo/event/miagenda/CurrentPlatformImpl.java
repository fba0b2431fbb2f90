package com.ralrazo.event.miagenda;

/**
 * SdkSelector's pick on API 34 and above, or when the SDK level is unknown.
 */
public final class CurrentPlatformImpl extends PlatformImpl {
}
