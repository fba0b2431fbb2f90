/*
 * Callback for a WebView message, carrying its source Uri and a JavaScriptReplyProxy for
 * answering.
 */
package com.ralrazo.event.miagenda;

import androidx.webkit.JavaScriptReplyProxy;

import android.net.Uri;
import android.webkit.WebView;

public interface PostMessageHandler {

    public void onPostMessage(WebView webView, DataSource rCTWebViewMessageHandler, Uri uri, boolean isNormalLoad, JavaScriptReplyProxy handler);
}
