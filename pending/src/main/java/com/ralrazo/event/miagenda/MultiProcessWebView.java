/*
 * Reports whether WebView multi-process mode is on by passing three gates in order: the base
 * check, the "MULTI_PROCESS" feature flag, then capability support. Only when all three pass is
 * the provider's setting read.
 */
package com.ralrazo.event.miagenda;

public final class MultiProcessWebView extends WebViewFeatureBase {
    public MultiProcessWebView(String str, String str2, int i) {
        super(str, str2, i);
    }

    @Override
    public final boolean isMultiProcess() {
        if (!super.isMultiProcess()) {
            return false;
        }
        if (!BundleCompat2.hasFeature("MULTI_PROCESS")) {
            return false;
        }
        int i = UriConstants.defaultValue;
        if (WebViewCapabilities.requiredCapability.isSupported()) {
            return WebViewProviderLoader.factory.getStatics().isMultiProcessEnabled();
        }
        // Reached only when the feature flag is present but the capability is unsupported.
        throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
