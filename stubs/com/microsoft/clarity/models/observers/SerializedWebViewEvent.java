// Stand-in for Microsoft Clarity's WebView event (Clarity is not served): one message a page's
// script posted, with the screen and WebView it came from.
package com.microsoft.clarity.models.observers;

public final class SerializedWebViewEvent {
    public final String data;
    public final int screenId;
    public final String screenName;
    public final int webViewHashCode;

    public SerializedWebViewEvent(String data, int screenId, String screenName, int webViewHashCode) {
        this.data = data;
        this.screenId = screenId;
        this.screenName = screenName;
        this.webViewHashCode = webViewHashCode;
    }

    public static SerializedWebViewEvent create(String data, int screenId, String screenName, int webViewHashCode) {
        return new SerializedWebViewEvent(data, screenId, screenName, webViewHashCode);
    }
}
