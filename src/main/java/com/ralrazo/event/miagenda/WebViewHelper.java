/*
 * Static wrappers around WebView and WebSettings calls. They return the current WebView provider
 * package and the chrome and view clients attached to a WebView, and they read or set Safe
 * Browsing on a settings object. Each forwards its argument and returns the platform result as is.
 */
package com.ralrazo.event.miagenda;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class WebViewHelper {

    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(WebSettings webSettings) {
        return webSettings.getSafeBrowsingEnabled();
    }
    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }
    public static void setSafeBrowsingEnabled(WebSettings webSettings, boolean enabled) {
        webSettings.setSafeBrowsingEnabled(enabled);
    }
}
