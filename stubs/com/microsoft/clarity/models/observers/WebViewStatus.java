// Stand-in for Microsoft Clarity's WebView capture state (Clarity is not served).
package com.microsoft.clarity.models.observers;

public enum WebViewStatus {
    Loading,
    NotAllowed,
    Skipped
}
