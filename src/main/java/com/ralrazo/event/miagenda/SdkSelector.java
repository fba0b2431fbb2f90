package com.ralrazo.event.miagenda;

/**
 * The platform implementation is chosen once, when the class loads.
 */
public abstract class SdkSelector {
    public static final DefaultFactory defaultFactory = new DefaultFactory();
    public static final PlatformImpl platformImpl;

    static {
        // Unknown SDK or API 34+ gets the current implementation, older levels the legacy one
        Integer asVersionOrPerSdk = AndroidSdk.sdkVersion;
        platformImpl = (asVersionOrPerSdk == null || asVersionOrPerSdk.intValue() >= 34) ? new CurrentPlatformImpl() : new LegacyPlatformImpl();
    }
}
