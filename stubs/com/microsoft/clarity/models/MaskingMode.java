// Stand-in for Microsoft Clarity's masking mode (Clarity is not served): how much of a captured
// WebView page stays masked.
package com.microsoft.clarity.models;

public enum MaskingMode {
    Strict,
    Relaxed
}
