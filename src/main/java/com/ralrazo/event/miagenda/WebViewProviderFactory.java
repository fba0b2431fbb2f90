/*
 * Contract for a WebView support-library provider: it reports supported feature names, creates the
 * boundary provider for a given WebView, and supplies the drop-data provider and static helpers.
 */
package com.ralrazo.event.miagenda;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewProviderFactory {

    String[] getSupportedFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    DropDataContentProviderBoundaryInterface getDropDataProvider();

    StaticsBoundaryInterface getStatics();

}
