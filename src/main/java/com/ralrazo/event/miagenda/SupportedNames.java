/*
 * Set of WebView feature names, read from the WebView glue factory once, when the class
 * initializes.
 */
package com.ralrazo.event.miagenda;

import java.util.Arrays;
import java.util.HashSet;

import androidx.webkit.internal.WebViewGlueCommunicator;

public abstract class SupportedNames {
    public static final HashSet names = new HashSet(Arrays.asList(WebViewGlueCommunicator.getFactory().getWebViewFeatures()));
}
