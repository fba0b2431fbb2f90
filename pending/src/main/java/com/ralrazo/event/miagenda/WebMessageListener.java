/*
 * Receives messages posted to a WebMessagePort. Each message, together with the stored bridge,
 * session and WebView, goes to a BridgeTask run through PermissionHelper.execute, with an
 * ErrorLogger on the bridge as the failure handler.
 */
package com.ralrazo.event.miagenda;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;
import android.webkit.WebView;

public final class WebMessageListener extends WebMessagePort.WebMessageCallback {
    public final WebViewBridge bridge;
    public final WebViewSession session;
    public final WebView webView;

    public WebMessageListener(WebView webView, WebViewSession session, WebViewBridge bridge) {
        this.bridge = bridge;
        this.session = session;
        this.webView = webView;
    }

    @Override // android.webkit.WebMessagePort.WebMessageCallback
    public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
        // The port argument is not passed on; only the message and the stored references reach the
        // task.
        PermissionHelper.execute(new BridgeTask(this.bridge, webMessage, this.session, this.webView, 4), new ErrorLogger(this.bridge, 12), null, 10);
    }
}
