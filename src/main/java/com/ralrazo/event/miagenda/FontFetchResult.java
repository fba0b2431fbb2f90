/*
 * Immutable result of one font fetch, holding its URI, its index within a collection file, weight,
 * italic flag and a result code.
 */
package com.ralrazo.event.miagenda;

import android.net.Uri;

public final class FontFetchResult {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    public FontFetchResult(final Uri uri, final int ttcIndex, final int weight, final boolean italic, final int resultCode) {
        if (uri == null) {
            // throw null raises a NullPointerException, so a null uri fails at construction.
            throw null;
        }
        this.uri = uri;
        this.ttcIndex = ttcIndex;
        this.weight = weight;
        this.italic = italic;
        this.resultCode = resultCode;
    }
}
