// Stand-in for the Microsoft Clarity session-recording model com.microsoft.clarity.models.viewhierarchy.ViewHierarchy (the captured views; here its web views), which no registry here
// serves: a plain value holder sized by the app's calls.
package com.microsoft.clarity.models.viewhierarchy;

import java.util.List;

public class ViewHierarchy {
    private final List<WebViewData> webViewsData;

    public ViewHierarchy(List<WebViewData> webViewsData) {
        this.webViewsData = webViewsData;
    }

    public List<WebViewData> getWebViewsData() {
        return webViewsData;
    }
}
