/*
 * Ad image holding a URI and an optional drawable, always reporting scale 1.0.
 */
package com.ralrazo.event.miagenda;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public final class NativeImageAsset extends NativeAd.Image {
    /**
     * Null until assigned; getDrawable returns whatever is stored here.
     */
    public Drawable drawable;
    public Uri uri;

    public NativeImageAsset(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final double getScale() {
        return 1.0d;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    /**
     * Leaves both uri and drawable null.
     */
    public NativeImageAsset() {
    }
}
