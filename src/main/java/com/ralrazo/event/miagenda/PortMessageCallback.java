/*
 * Passes each message the page posts to the injector. The message and both views are wrapped in a
 * kind 4 DispatchLambda4, which runs immediately on the callback's thread.
 */
package com.ralrazo.event.miagenda;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

/** Hands each message the page posts on its port to the injector (DispatchLambda4 kind 4). */
public final class PortMessageCallback extends WebMessagePort.WebMessageCallback {
    public final WebView webView;
    public final TrackedWebView trackedWebView;
    public final WebViewInjector injector;

    public PortMessageCallback(WebView webView, TrackedWebView trackedWebView, WebViewInjector injector) {
        this.webView = webView;
        this.trackedWebView = trackedWebView;
        this.injector = injector;
    }

    @Override
    public void onMessage(WebMessagePort port, WebMessage message) {
        // The port argument is not passed on.
        new DispatchLambda4(injector, message, trackedWebView, webView, 4).invoke();
    }
}
