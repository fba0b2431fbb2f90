package com.ralrazo.event.miagenda;

import android.webkit.WebMessagePort;
import android.webkit.WebView;

import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.DynamicConfig;
import com.microsoft.clarity.models.MaskingMode;
import com.microsoft.clarity.models.observers.WebViewStatus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Puts the session capture script into the WebViews of allowed domains and keeps one message
 * port a page (Clarity; DispatchLambda4 kinds 3 and 4). scriptTemplate holds scriptPlaceholder
 * where the page arguments go.
 */
public final class WebViewInjector {
    public final ClarityConfig clarityConfig;
    public final DynamicConfig dynamicConfig;
    public final String scriptTemplate;
    public final String scriptPlaceholder;
    public final String readyCheckScript;
    public final HashMap<Integer, WebMessagePort> webMessagePorts = new HashMap<>();
    public final ArrayList<WebViewEventCollector> listeners = new ArrayList<>();
    public boolean isPaused;

    public WebViewInjector(ClarityConfig clarityConfig, DynamicConfig dynamicConfig, String scriptTemplate,
            String scriptPlaceholder, String readyCheckScript) {
        this.clarityConfig = clarityConfig;
        this.dynamicConfig = dynamicConfig;
        this.scriptTemplate = scriptTemplate;
        this.scriptPlaceholder = scriptPlaceholder;
        this.readyCheckScript = readyCheckScript;
    }

    /** Outside relaxed masking every WebView's content is masked. */
    public boolean isWebViewMasked(WebView webView) {
        return dynamicConfig.maskingMode != MaskingMode.Relaxed;
    }

    public static void setStatus(WebViewInjector injector, TrackedWebView trackedWebView, WebViewStatus status) {
        trackedWebView.status = status;
    }
}
