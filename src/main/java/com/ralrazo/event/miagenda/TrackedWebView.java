package com.ralrazo.event.miagenda;

import android.webkit.WebView;

import com.microsoft.clarity.models.observers.WebViewStatus;

import java.lang.ref.WeakReference;

/** A WebView the session capture follows, held weakly, with the screen it shows on (Clarity). */
public final class TrackedWebView {
    public final WeakReference<WebView> webViewRef;
    public final int screenId;
    public final String screenName;
    public WebViewStatus status;

    public TrackedWebView(WebView webView, int screenId, String screenName) {
        this.webViewRef = new WeakReference<>(webView);
        this.screenId = screenId;
        this.screenName = screenName;
    }
}
