/*
 * Runs host.script in the given WebView when executed. The 0 branch and the default issue the same
 * call, so mode does not change the outcome.
 */
package com.ralrazo.event.miagenda;

import android.webkit.WebView;

public final class WebViewScriptRunnable implements Runnable {

    public final int mode;
    public final WebView webView;
    public final WebScriptHost host;

    public WebViewScriptRunnable(WebView webView, WebScriptHost host, int mode) {
        this.mode = mode;
        this.webView = webView;
        this.host = host;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                WebView webView = this.webView;
                WebScriptHost scriptHost = this.host;

                // With a null callback, whatever the script returns is discarded.
                // evaluateJavascript has to run on the WebView's own thread.
                webView.evaluateJavascript(scriptHost.script, null);
                break;
            default:
                WebView webView2 = this.webView;
                WebScriptHost scriptHost2 = this.host;

                webView2.evaluateJavascript(scriptHost2.script, null);
                break;
        }
    }
}
