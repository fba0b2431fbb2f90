package com.ralrazo.event.miagenda;

import android.webkit.ValueCallback;
import android.webkit.WebView;

/** Runs the capture script once the page's ready check answers true (Clarity). */
public final class InjectionScriptCallback implements ValueCallback<String> {
    public final WebView webView;
    public final String script;

    public InjectionScriptCallback(WebView webView, String script) {
        this.webView = webView;
        this.script = script;
    }

    @Override
    public void onReceiveValue(String ready) {
        if ("true".equals(ready)) {
            webView.evaluateJavascript(script, null);
        }
    }
}
